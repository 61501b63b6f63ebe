/*
 * Holds the WeChat user-info fields; string fields start as null and sex as 0, and the class is
 * Serializable.
 */
package com.draneria.base.utils.wx

import java.io.Serializable

/**
 * 微信 /sns/userinfo 的返回
 */
class WeChatUserInfo : WeChatBaseResponseInfo(), Serializable {
    var openid: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var province: String? = null
    var city: String? = null
    var country: String? = null
    var headimgurl: String? = null
    var unionid: String? = null
}
