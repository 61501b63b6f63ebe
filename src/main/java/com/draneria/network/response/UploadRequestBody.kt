/*
 * Wraps a request body so that CountingSink counts the bytes OkHttp writes. After each write, a
 * percentage is posted to the upload listener on the main thread. Type and length come from the
 * wrapped body.
 */
package com.draneria.network.response

import android.annotation.SuppressLint
import com.draneria.network.callback.UploadListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class UploadRequestBody(private val requestBody: RequestBody, private val uploadListener: UploadListener) : RequestBody() {

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    @SuppressLint("CheckResult")
    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        // Because the buffer sits on top of the counter, writes reach the counter in chunks, and
        // the flush pushes out the last chunk so the count reaches the full length.
        val bufferSink = countingSink.buffer()
        requestBody.writeTo(bufferSink)
        bufferSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        var writtenBytesCount = 0L
        var totalBytesCount = 0L
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            writtenBytesCount += byteCount
            // The total is read from contentLength() once, on the first write, and then reused.
            if (totalBytesCount == 0L) {
                totalBytesCount = contentLength()
            }
            Observable.just(writtenBytesCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Example: 300 of 1200 bytes written gives 300*100/1200 = 25.
                    uploadListener.onProgress(
                        it * 100 / totalBytesCount, contentLength()
                    )
                }
        }
    }

}
