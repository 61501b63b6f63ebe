/*
 * Shared errcode and errmsg fields for WeChat API responses, readable but not settable by callers.
 */
package com.draneria.base.utils.wx

import java.io.Serializable

open class WeChatBaseResponseInfo : Serializable {

    var errcode: Int? = null
        private set
    var errmsg: String? = null
        private set

}
