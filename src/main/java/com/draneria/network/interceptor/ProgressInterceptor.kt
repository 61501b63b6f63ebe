/*
 * Wraps each response body in DownloadResponseBody, so reading the body reports progress to the
 * listener while the request passes through unchanged.
 */
package com.draneria.network.interceptor

import com.draneria.network.callback.DownloadListener
import com.draneria.network.response.DownloadResponseBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 进度监听拦截器
 */
class ProgressInterceptor(private val downloadListener: DownloadListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response with no body throws at the !! assertion.
        return response.newBuilder().body(DownloadResponseBody(response.body!!, downloadListener)).build()
    }
}
