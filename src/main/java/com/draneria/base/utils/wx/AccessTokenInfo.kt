/*
 * Holds a WeChat access-token response, with the error fields inherited from
 * WeChatBaseResponseInfo; private setters leave every value read-only to callers.
 */
package com.draneria.base.utils.wx

import java.io.Serializable

class AccessTokenInfo : WeChatBaseResponseInfo(), Serializable {

    var access_token: String? = null
        private set
    var expires_in: Long = 0
        private set
    var refresh_token: String? = null
        private set
    var openid: String? = null
        private set
    var scope: String? = null
        private set
    var unionid: String? = null
        private set

    fun isSuccess(): Boolean {
        // Success depends only on a non-empty access_token; errcode is not checked.
        return !access_token.isNullOrEmpty()
    }

    override fun toString(): String {
        return "AccessTokenInfo(access_token=$access_token, expires_in=$expires_in, refresh_token=$refresh_token, openid=$openid, scope=$scope, unionid=$unionid, errcode=$errcode, errmsg=$errmsg)"
    }


}
