/*
 * Relays the lifecycle of an InputStream download to a DownloadListener, and logs failures
 * together with the request URL.
 */
package com.draneria.network.utils

import android.util.Log
import com.draneria.network.callback.DownloadListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.InputStream

/**
 *文件下载监听
 */
class RetrofitUtilsDownloadFileClosure3 internal constructor (private val downloadListener: DownloadListener, private val url: String) :
    Observer<InputStream> {
    override fun onSubscribe(d: Disposable) {
        downloadListener.onStartDownload()
    }

    /**
     * Reports finish for each emitted stream, but the stream itself is not read here.
     */
    override fun onNext(t: InputStream) {
        downloadListener.onFinishDownload()
    }

    override fun onError(e: Throwable) {
        Log.e("Download:", "HttpUrl=" + url + ",  Error:" + e.message)
        // A null error message is replaced by a fixed fallback text before it reaches the
        // listener.
        downloadListener.onFail(if (e.message == null) "未知错误" else e.message!!)
    }

    override fun onComplete() {
    }

}
