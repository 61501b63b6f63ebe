/*
 * Declares the Retrofit endpoints for the login flow: refreshing a token, requesting an SMS code
 * for a phone, resetting a password and fetching user info. Every call returns an RxJava
 * Observable. Only getPhoneCode is parsed into BaseEntity; the others return a raw ResponseBody
 * that the caller must decode.
 */
package com.draneria.medical.doctor.login.api

import com.draneria.base.entity.BaseEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UrlService {

    /**
     * 刷新token
     *
     * @param refreshToken  -token
     * @return 父类
     */
    @PUT(Api.refreshToken)
    fun refreshToken(@Query(value = "refreshToken", encoded = true) refreshToken: String): Observable<ResponseBody>

    /**
     * 获取验证码
     *
     * @param phone    -
     * @param smsType -
     * @param sourceType -
     * @return 父类
     */
    @GET(Api.phoneCode)
    fun getPhoneCode(@Path(value = "phone", encoded = true) phone: String?, @Query("sourceType") sourceType: Int,@Query("smsType") smsType: Int): Observable<BaseEntity>

    /**
     * TODO 重置密码
     *
     * @param pwd    -
     * @param code -
     */
    @FormUrlEncoded
    @POST(Api.resetPwd2)
    fun resetPwd(@Field(value = "pwd", encoded = true) pwd: String?, @Field(value = "code", encoded = true) code: String?,@Field(value = "rpwd", encoded = true) rpwd: String?): Observable<ResponseBody>

    /**
     * 个人信息
     *
     * @return .
     */
    @POST(Api.userInfo)
    fun userInfo(): Observable<ResponseBody>

}
