/*
 * Reads every response body as text and checks it before passing it on. If the body contains
 * "需要登录", it shows the not-logged-in message, clears saved preferences and opens the login route.
 * It then replaces any body that is not a JSON object or array with "{}".
 */
package com.draneria.base.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.BaseApplication
import com.draneria.base.R
import com.draneria.base.utils.SPUtil
import com.draneria.utils.show
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * des:解决后台返回的json可能为空字符串解析问题以及其他异常
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.body != null) {
            // The body stream can be read only once, so the response must be rebuilt afterwards;
            // the string is kept for both checks.
            var string = response.body?.string() ?: ""
            if (string.contains("需要登录")) {
                show(BaseApplication.application.getString(R.string.base_un_login))
                SPUtil.clearAll()
                ARouter.getInstance().build("/login/loginActivity").navigation()
            }
            if (!string.startsWith("{") && !string.startsWith("[")) {
                // For example, an empty body or plain text becomes an empty JSON object.
                string = "{}"
            }
            // toResponseBody with no argument gives the new body no content type.
            return response.newBuilder()
                .body(string.toResponseBody())
                .build()
        }
        return response
    }
}
