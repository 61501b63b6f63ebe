/*
 * Gives MVP presenters a coroutine request helper. loadNetwork runs one block in a network scope
 * tied to a LifecycleOwner, wraps it in the view's before and after callbacks, and sends any
 * thrown error to a handler. By default that handler shows a message from onError, which maps
 * Throwable types to string resources. onErrorOf exposes the same mapping as a plain function.
 */
@file:JvmName("BaseResponseKt")

package com.draneria.base.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetworkingException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.draneria.base.R
import com.draneria.mvp.BaseMVPPresenter
import kotlinx.coroutines.CoroutineScope
import java.net.UnknownHostException

/**
 * This shared empty block acts as a marker. Identity checks against it show which block parameter
 * the caller actually supplied.
 */
private val NO_BLOCK: suspend CoroutineScope.() -> Unit = {}

/**
 * The default catch prints the stack trace and shows the onError text on the presenter's view. A
 * non-null error handler replaces it entirely.
 */
fun BaseMVPPresenter<*,*>.loadNetwork(owner: LifecycleOwner, hint: String = "加载中...", isDialog:Boolean = false, `catch`: AndroidScope.(Throwable) -> Unit = {
    it.printStackTrace()
    view.onFailed(it.onError())
}, isShowLoading: Boolean = false, isLoading: Boolean = false, dialog: Boolean = false, loadingDialog: Boolean = false,
    error: (AndroidScope.(Throwable) -> Unit)? = null, request: suspend CoroutineScope.() -> Unit = NO_BLOCK,
    success: suspend CoroutineScope.() -> Unit = NO_BLOCK, block: suspend CoroutineScope.() -> Unit = NO_BLOCK
) {
    // isShowLoading / isLoading / dialog / loadingDialog 同 isDialog；error 同 catch；request / success 同 block
    val showDialog = isDialog || isShowLoading || isLoading || dialog || loadingDialog
    owner.scopeNetLife {
        view.beforeNetwork(hint,showDialog)
        // Only the first supplied block runs, checked in the order block, request, success. For
        // example, passing both request and success runs only request. If none is given, only the
        // before and after calls happen.
        listOf(block, request, success).firstOrNull { it !== NO_BLOCK }?.invoke(this)
        // This is reached only when the block returns normally. If it throws, control goes to the
        // catch handler instead, and the default handler does not call afterNetwork.
        view.afterNetwork()
    }.catch(error ?: `catch`)
}

/**
 * JvmName is needed because this function and the Throwable extension would otherwise compile to
 * the same static signature.
 */
@JvmName("onErrorOf")
fun onError(e: Throwable): String = e.onError()

fun Throwable.onError(): String {
    // The first matching type wins, so branch order matters whenever one listed type extends
    // another. The timeout text takes the exception message as a format argument, and
    // ResponseException uses its own message directly.
    val text = when (this) {
        is UnknownHostException -> NetConfig.app.getString(R.string.net_host_error)
        is URLParseException -> NetConfig.app.getString(R.string.net_url_error)
        is NetConnectException -> NetConfig.app.getString(R.string.net_connect_error)
        is NetworkingException -> NetConfig.app.getString(R.string.net_networking_error)
        is NetSocketTimeoutException -> NetConfig.app.getString(R.string.net_connect_timeout_error, message)
        is DownloadFileException -> NetConfig.app.getString(R.string.net_download_error)
        is ConvertException -> NetConfig.app.getString(R.string.net_parse_error)
        is RequestParamsException -> NetConfig.app.getString(R.string.net_request_error)
        is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
        is NullPointerException -> NetConfig.app.getString(R.string.net_null_error)
        is NoCacheException -> NetConfig.app.getString(R.string.net_no_cache_error)
        is ResponseException -> message
        is HttpFailureException -> NetConfig.app.getString(R.string.request_failure)
        is NetException -> NetConfig.app.getString(R.string.net_error)
        else -> NetConfig.app.getString(R.string.net_other_error)
    }
    // Only the ResponseException branch can be null here, when its message is null.
    return text ?: "未知错误"
}
