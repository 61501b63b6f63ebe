/*
 * Swaps each request body for an UploadRequestBody wrapper, so bytes written while sending are
 * reported to the upload listener.
 */
package com.draneria.network.interceptor

import com.draneria.network.callback.UploadListener
import com.draneria.network.response.UploadRequestBody
import okhttp3.Interceptor
import okhttp3.Response

class UploadProgressInterceptor(private val uploadListener: UploadListener): Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Requests without a body, such as GET, pass through untouched because there is nothing to
        // count.
        if (request.body == null) {
            return chain.proceed(request)
        }
        // Only the body changes, and the method is kept.
        val progressRequest = request.newBuilder()
            .method(
                request.method,
                UploadRequestBody(request.body!!, uploadListener)
            )
            .build()
        return chain.proceed(progressRequest)
    }

}
