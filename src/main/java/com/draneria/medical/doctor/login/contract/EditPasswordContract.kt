package com.draneria.medical.doctor.login.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.core.Observer
import okhttp3.ResponseBody

/**
 * 重置密码
 */
interface EditPasswordContract {

    /**
     * IMOdel层
     */
    interface Model : IBaseModel {

        /**
         *
         * 修改密码
         *
         * @param code
         * @param pwd
         * @param rpwd
         * @param observer
         */
        fun changePwd(
            code: String,
            pwd: String,
            rpwd: String,
            observer: Observer<ResponseBody>
        )

        /**
         * 验证验证码
         *
         * @param code
         * @param phone
         * @param observer
         */
        fun checkCode(code: String, phone: String, observer: Observer<ResponseBody>)
    }

    /**
     * IMVIew层
     */
    interface View : IBaseView {
        //修改成功
        fun changeSuccess()

        //验证码成功
        fun checkSuccess(code: String)

        //微信绑定成功
        fun weChatSuccess() {}

        //绑定成功
        fun bindSuccess(){}


        //修改密码成功
        fun changePwdSuccess()

    }


}
