/*
 * Pairs a login model, which reports through a BaseResponse of LoginEntity, with a view that
 * receives the result or the WeChat follow-up steps.
 */
package com.draneria.medical.doctor.login.contract

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 登录模块
 */
interface LoginContract {

    /**
     * IMOdel层
     */
    interface Model : IBaseModel {

        /**
         * Password login and SMS-code login share one result callback type, and that callback may
         * be null.
         */
        fun login(phone: String?, pwd: String?, baseResponse: BaseResponse<LoginEntity>?)

        fun loginSms(phone: String?, code: String?, baseResponse: BaseResponse<LoginEntity>?)


    }

    /**
     * IMVIew层
     */
    interface View : IBaseView {
        //成功
        fun success(entity: LoginEntity)

        //登录微信第二步
        fun weChatSuccess(unionid: String? = null)


        /**
         * Unlike weChatSuccess, this method requires unionid and gives it no default.
         */
        fun weChatBind(unionid: String)


    }


}
