package com.draneria.medical.doctor.login.api

/**
 * api相关地址路径
 */
object Api {
    /**
     * 登录
     *          参数: phone 手机号
     *          参数: pwd 密码
     */
    const val login = "/system/api/doctor/login"

    /**
     * 登出
     */
    const val logout = "/system/api/doctor/logout"

    /**
     * TODO 登录 (验证码登录)
     *          参数: phone 手机号
     *          参数: code 验证码
     */
    const val loginSms = "/system/api/doctor/login-sms"

    /**
     * 注册
     *          参数: phone 手机号
     *          参数: code 验证码
     *          参数: pwd 密码
     *          参数: rpwd 重复密码
     */
    const val register = "/system/api/doctor/register-sms"

    /**
     * 验证码
     *          参数: phone 手机号
     */
    const val phoneCode = "/system/m/sms/code/{phone}"

    /**
     * TODO 刷新token
     *
     * 参数: refreshToken 重置token
     */
    const val refreshToken = "/system/api/doctor/refresh"

    /**
     * 重置密码第一步
     *          参数: phone 手机号
     */
    const val resetPwd1 = "/system/api/doctor/reset-pwd-code"

    /**
     * TODO 重置密码第二步
     *          参数: code 验证码
     *          参数: pwd 密码
     *          参数: rpwd 重复密码
     */
    const val resetPwd2 = "/system/api/doctor/reset-pwd"

    /**
     * 修改密码
     *          参数: oldpwd 原密码
     *          参数: newpwd 新密码
     *          参数: newrpwd 重复新密码
     */
    const val changePwd = "/system/api/doctor/update-pwd"

    /**
     * 数字证书-注册
     */
    const val authRegister = "/hospital/fdd/auth/register"


    /**
     * 个人信息
     *
     * @property userInfo
     */
    const val userInfo = "/hospital/doctor/doctorinfo/info"


    /**
     * 微信登录第一步
     *
     * 参数: code 临时授权码
     */

    const val weChatLogin = "/system/api/doctor/wechat-login-one"

    /**
     * TODO 微信登录第二步 微信绑定
     *
     * 参数: phone
     * 参数: code
     * 参数: unionid
     */
    const val weChatBind = "/system/api/doctor/wechat-login-two"

    /**
     * TODO 绑定手机
     *
     * 参数: phone
     * 参数: code
     * 参数: unionid
     */
    const val bindPhone = "/system/api/doctor/change-phone"

}
