/*
 * Retrofit turns each method into an HTTP call that runs when the returned Observable is
 * subscribed. Three of them emit the raw response body, and isSign's body is converted into a
 * BaseEntity.
 */
package com.draneria.base.activity.impl

import com.draneria.base.entity.BaseEntity

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * segment of the base URL.
 */
interface IBaseService {

    /**
     * 协议
     */
    @GET("/cms/doctor/know/info/{id}")
    fun helpInfo(@Path("id") id: String): Observable<ResponseBody>

    /**
     * 数据埋点
     */
    @POST("/cms/doctor/know/addCount/{id}")
    fun addCount(@Path("id") id: String): Observable<ResponseBody>

    /**
     * 获取当前签到状态
     */
    @GET("/hospital/doctor/pres/getCheckStatus/{id}")
    fun isSign(@Path("id") id: String): Observable<BaseEntity>

    /**
     * 系统信息
     */
    @GET("/cms/doctor/news/info")
    fun systemInfo(@Query("type") type: Int): Observable<ResponseBody>
}
