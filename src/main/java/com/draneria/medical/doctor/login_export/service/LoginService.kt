/*
 * Router-provided service interface of the login component. It sends SMS codes for a given type
 * and logs out, reporting each result through its own success/failure listener.
 */
package com.draneria.medical.doctor.login_export.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 登录组件服务
 */
interface LoginService : IProvider {

    /**
     * 发送短信验证码
     *
     * @param phone 手机号
     * @param smsType 短信类型（2 注册，5 更换手机号 …）
     */
    fun getSmsCode(phone: String, smsType: Int, listener: SmsCodeListener)

    /**
     * 退出登录：清除本地登录信息并回到登录页
     */
    fun logout(listener: LoginListener)

    /**
     * Callback for getSmsCode: success carries no data, and failure carries a displayable error
     * text.
     */
    interface SmsCodeListener {
        fun success()
        fun failure(error: String)
    }

    interface LoginListener {
        fun success()
        fun failure(error: String)
    }
}
