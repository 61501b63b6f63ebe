/*
 * Wraps a response body so that every read from its source adds to a running byte total. After
 * each read, a percentage is posted to the download listener on the Android main thread. Length
 * and type are passed through from the wrapped body.
 */
package com.draneria.network.response

import android.annotation.SuppressLint
import com.draneria.network.callback.DownloadListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * 下载的响应体
 */
@SuppressLint("CheckResult")
class DownloadResponseBody(private val responseBody: ResponseBody, private val downloadListener: DownloadListener) : ResponseBody() {

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Each call builds a new forwarding source with its own counter, so the total starts from
        // zero again if source() is called a second time.
        return customSource(responseBody.source()).buffer()
    }

    private fun customSource(source: Source) : Source {
        return object : ForwardingSource(source) {
            private var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                var byteCountTemp = 0L
                val read = super.read(sink, byteCount)
                // End of stream returns -1, which is counted as zero so the total never shrinks,
                // while the -1 is still returned to the caller.
                byteCountTemp = if (read != -1L) read else byteCountTemp
                totalBytesRead += byteCountTemp
                Observable.just(totalBytesRead)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // 主线程执行
                        val length = responseBody.contentLength()
                        // Example: 512 of 2048 bytes read gives 512*100/2048 = 25. A length of
                        // zero or less, such as an unknown length, skips the callback.
                        if (length > 0) downloadListener.onProgress(it * 100 / length, length)
                    }
                return read
            }

        }
    }

}
