/*
 * Pairs a registration model with a view that receives either the message for a sent code or the
 * LoginEntity produced by registering.
 */
package com.draneria.medical.doctor.login.contract

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.core.Observer

/**
 * 医生注册
 */
interface RegisterContract {

    /**
     * IMOdel层
     */
    interface Model : IBaseModel {

        /**
         * Only rpwd and the callback may be null; all the other fields are required.
         */
        fun register(phone: String, code: String, pwd: String, rpwd :String?,baseResponse: BaseResponse<LoginEntity>?)

        /**
         * Code requests report through an RxJava Observer of BaseEntity, not through a
         * BaseResponse.
         */
        fun getPhoneCode(phone: String, type: Int, baseResponse: Observer<BaseEntity>?)

    }

    /**
     * IMVIew层
     */
    interface View : IBaseView {
        //验证码
        fun codeSuccess(message: String)

        //成功
        fun success(entity: LoginEntity)


    }


}
