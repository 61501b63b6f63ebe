// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: global host, client, converter and interceptor.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object NetConfig {

    lateinit var app: Application

    var host: String = ""

    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    var converter: NetConverter = NetConverter.DEFAULT

    var requestInterceptor: RequestInterceptor? = null

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        (context?.applicationContext as? Application)?.let { app = it }
        // Builds on the current client, so calls stack; Net starts from a fresh
        // OkHttpClient.Builder.
        okHttpClient = okHttpClient.newBuilder().apply(config).build()
    }
}
