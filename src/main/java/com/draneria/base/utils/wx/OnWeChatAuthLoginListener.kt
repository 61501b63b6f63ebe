/*
 * Callbacks a WeChat login flow reports to: start, success carrying token and profile, error code
 * and message, denial or cancellation.
 */
package com.draneria.base.utils.wx

interface OnWeChatAuthLoginListener {

    fun onWeChatAuthLoginStart()

    fun onWeChatAuthLoginSuccess(accessTokenInfo: AccessTokenInfo?, weChatUserInfo: WeChatUserInfo?)

    fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?)

    fun onWeChatAuthLoginAuthDenied()

    fun onWeChatAuthLoginCancel()

}
