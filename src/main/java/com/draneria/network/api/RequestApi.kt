/*
 * Declares one Retrofit service whose calls take the target address as a parameter instead of a
 * fixed path. Each method differs only in HTTP verb and body encoding: query map,
 * converter-serialized map or raw body, form fields, or multipart parts. Every call returns the
 * raw ResponseBody, so callers parse the reply themselves.
 */
package com.draneria.network.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 通用请求：地址由调用方给出（相对地址基于 HttpManager 的服务地址）
 */
interface RequestApi {

    @GET
    fun get(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    /**
     * The map is turned into the body by whatever converter the Retrofit instance is built with.
     */
    @POST
    fun post(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @POST
    fun post(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun formPost(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @PUT
    fun put(@Url url: String, @Body body: RequestBody): Observable<ResponseBody>

    @FormUrlEncoded
    @PUT
    fun formPut(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Part parts: List<MultipartBody.Part>): Observable<ResponseBody>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
