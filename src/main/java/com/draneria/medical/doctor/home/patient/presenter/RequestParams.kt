/*
 * put stores or overwrites a key and returns the same builder for chaining. apiGet passes the url,
 * the response and every collected parameter to RetrofitUtils.get. nullParams starts a chain from
 * a BaseResponse.
 */
package com.draneria.medical.doctor.home.patient.presenter

import android.os.Parcelable
import com.draneria.base.http.BaseResponse
import com.draneria.network.utils.RetrofitUtils

/** 请求参数链：response.nullParams<T>().put(k, v)….apiGet(url)，值为 null 的参数不发送 */
class RequestParams<T : Parcelable>(private val response: BaseResponse<T>) {
    private val params = mutableMapOf<String, Any?>()

    fun put(key: String, value: Any?) = apply { params[key] = value }

    fun apiGet(url: String) = RetrofitUtils.getInstance().get(url, response, params, true)
}

fun <T : Parcelable> BaseResponse<T>.nullParams() = RequestParams(this)
