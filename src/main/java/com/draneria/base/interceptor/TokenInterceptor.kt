/*
 * Adds an "Authorization: Bearer <token>" header, taken from SPUtil.token, to outgoing OkHttp
 * requests.
 */
package com.draneria.base.interceptor

import com.draneria.base.utils.SPUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * des:登录后的请求带上 token
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPUtil.token
        val request = chain.request()
        // With no stored token, or when the caller already set Authorization, the request passes
        // through unchanged, so an explicit header wins.
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
