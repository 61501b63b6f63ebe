/*
 * Declares the POST user-info endpoint, returning the raw response body as an Observable.
 */
package com.draneria.base.task

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.POST

interface UrlService {
    @POST("/hospital/doctor/doctorinfo/info")
    fun userInfo(): Observable<ResponseBody>
}
