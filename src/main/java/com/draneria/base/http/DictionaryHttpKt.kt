/*
 * Fetches the dictionary entries for one group through the Retrofit and RxJava stack. The raw body
 * goes to the given BaseResponse, which parses it into DictionaryEntity callbacks.
 */
@file:JvmName("DictionaryHttpKt")

package com.draneria.base.http

import com.draneria.base.entity.DictionaryEntity
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

fun dictionaryData(group:String, baseResponse: BaseResponse<DictionaryEntity>){
    RetrofitUtils.getInstance()
    val params = mutableMapOf<String, Any?>("group" to group)
    // only non-null values are sent as query parameters
    val query = mutableMapOf<String, Any>()
    // group is non-null, so the query always carries it.
    params.map { (key, value) -> value?.let { query[key] = it } }
    HttpManager.instance.instanceRetrofit(RequestApi::class.java)
        .get("/system/m/dictionary/group", query)
        .compose(HttpManager.rxUd())
        .subscribe(baseResponse)
}

/**
 * JvmName is needed because this extension compiles to the same static signature as the function
 * above; it passes the receiver string as the group.
 */
@JvmName("dictionaryDataOf")
fun String.dictionaryData(baseResponse: BaseResponse<DictionaryEntity>) = dictionaryData(this, baseResponse)
