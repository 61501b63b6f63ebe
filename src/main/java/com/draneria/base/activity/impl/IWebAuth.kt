/*
 * Defines two authentication checks that report back through Callback instead of returning values.
 * Every Callback method has an empty default, so implementers override only the outcomes they
 * handle.
 */
package com.draneria.base.activity.impl

import androidx.lifecycle.LifecycleOwner

interface IWebAuth {

    interface Callback {
        fun onFail(message: String) {}
        fun onSuccess(isAuth: Boolean) {}
        fun fddAuthSuccess() {}
        fun fddAuthFail(url: String) {}
    }

    /**
     * 发起认证申请
     */
    fun isAuth(callback: Callback)

    /**
     * 法大大认证
     */
    fun isFddAuth(
        customerId: String,
        fddTransactionNo: String,
        fddTransactionUrl: String,
        lifecycleOwner: LifecycleOwner,
        callback: Callback
    )
}
