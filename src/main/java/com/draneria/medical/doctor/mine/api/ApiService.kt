/*
 * Retrofit API for the doctor "mine" module. Each call returns an RxJava Observable; endpoints
 * typed BaseEntity are parsed by the converter, while those typed ResponseBody hand the raw body
 * to the caller to parse.
 */
package com.draneria.medical.doctor.mine.api

import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.mine.entity.SchedulingMonthEntity
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * encoded = true puts the platform value into the path as given, without URL-encoding, so a
     * slash in it stays a slash; env is URL-encoded as usual.
     */
    @GET("/system/p/version/latest/{platform}/{env}")
    fun checkVersion(
        @Path(value = "platform", encoded = true) platform: String,
        @Path(value = "env") env: String
    ): Observable<ResponseBody>

    //删除快捷回复
    @POST("/user/doctor/quick/delete/{id}")
    fun deleteQuick(@Path("id") id: String): Observable<BaseEntity>

    //删除快捷回复分类
    @POST("/user/doctor/quick/deleteCate/{id}")
    fun deleteCate(@Path("id") id: String): Observable<BaseEntity>

    //消息置为已读
    @POST("/user/doctor/message/status/{id}")
    fun messageStatus(@Path("id") id: String): Observable<ResponseBody>

    //科室下的擅长领域
    @GET("/user/doctor/field/list")
    fun fieldList(@Query("deptId") deptId: String): Observable<ResponseBody>

    //批量排班
    @POST("/hospital/doctor/schedule/addBatch")
    fun addBatchSchedule(@Body list: MutableList<SchedulingMonthEntity>): Observable<BaseEntity>
}
