/*
 * Retrofit service for patient endpoints that returns RxJava 3 Observables of responses wrapped in
 * BaseEntity2.
 */
package com.draneria.medical.doctor.patient.api

import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface ApiPatient {
    /**
     * The id replaces {id}, so id 42 requests .../getMassDetail/42.
     */
    @GET(Api.groupHistoryDetail)
    fun groupHistoryDetail(@Path("id") id: String): Observable<BaseEntity2<GroupHistoryEntity>>
}
