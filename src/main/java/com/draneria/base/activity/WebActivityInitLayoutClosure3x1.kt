/*
 * IWebAuth callback: fddAuthSuccess records SPUtil.Login.isFddAuth and finishes the WebActivity,
 * fddAuthFail asks for real-name verification, and the other two only call the interface defaults.
 */
package com.draneria.base.activity

import com.draneria.base.activity.impl.IWebAuth
import com.draneria.base.utils.SPUtil
import com.draneria.utils.show

class WebActivityInitLayoutClosure3x1(private val activity: WebActivity) : IWebAuth.Callback {

    override fun onFail(message: String) {
        super.onFail(message)
    }

    override fun onSuccess(url: Boolean) {
        super.onSuccess(url)
    }

    override fun fddAuthSuccess() {
        super.fddAuthSuccess()
        SPUtil.Login.isFddAuth = true
        activity.finish()
    }

    override fun fddAuthFail(url: String) {
        super.fddAuthFail(url)
        show("请先完成实名认证")
    }
}
