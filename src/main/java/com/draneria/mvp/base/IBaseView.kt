/*
 * Callbacks a presenter drives around a network call: before it, after it, and on failure.
 */
package com.draneria.mvp.base

interface IBaseView {

    fun beforeNetwork(text: String = "加载中", isShowDialog: Boolean = true)

    fun afterNetwork()

    fun onFailed(errorMsg: String?)
}
