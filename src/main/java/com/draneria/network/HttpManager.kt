/*
 * Creates Retrofit services over one lazily built OkHttp client held by a lazy singleton. The
 * companion's interceptor list is read only when that client is first built, so global
 * interceptors must be added before the first instanceRetrofit call; the base URL, by contrast, is
 * read on every call.
 */
package com.draneria.network

import com.draneria.base.BuildConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit / OkHttp 的入口。服务地址默认为 BuildConfig.SERVER_URL，系统属性 server.url 可改写（本地服务）
 */
class HttpManager private constructor() {

    companion object {
        // 响应体的字段名与成功码
        const val codeName = "code"
        const val msgName = "message"
        const val dataName = "data"
        const val codeValue = 200

        /** 应用启动时加入的全局拦截器（每个 Retrofit 实例都会带上） */
        val interceptors: MutableList<Interceptor> = mutableListOf()

        /**
         * Renames the property's JVM getter so it does not clash with the explicit getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: HttpManager by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = instance

        /**
         * For example, a property ending in "/api" becomes ".../api/", since Retrofit rejects a
         * base URL without a trailing slash; a blank or unset property falls back to
         * BuildConfig.SERVER_URL.
         */
        val baseUrl: String
            get() = System.getProperty("server.url")?.takeIf { it.isNotBlank() }?.let { if (it.endsWith("/")) it else "$it/" }
                ?: BuildConfig.SERVER_URL

        /** io 线程请求，主线程回调 */
        @JvmStatic
        fun <T : Any> rxUd(): ObservableTransformer<T, T> = ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    private val client: OkHttpClient by lazy { clientBuilder().build() }

    private fun clientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .apply {
            interceptors.forEach { addInterceptor(it) }
            // Added last, so the BASIC line (method, URL, status, time) logs each request as the
            // global interceptors left it.
            addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }

    /**
     * @param interceptors 只作用于这个实例的拦截器（上传、下载进度）
     */
    fun <T> instanceRetrofit(service: Class<T>, interceptors: MutableList<Interceptor> = mutableListOf()): T {
        // Without extra interceptors the shared client is reused; otherwise newBuilder keeps its
        // connection pool and appends these after the global and logging interceptors.
        val okHttpClient = if (interceptors.isEmpty()) client
        else client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
