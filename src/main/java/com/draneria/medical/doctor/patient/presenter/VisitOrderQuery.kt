/*
 * Sets the paging query parameters for the visit-order GET. For page 3 it sends page=3, the
 * patientId and a fixed limit=2.
 */
package com.draneria.medical.doctor.patient.presenter

import com.drake.net.request.UrlRequest

internal class PatientDetailPresenterGetVisitOrderResponseClosure1x1(private val page: Int, private val patientId: String) :
    (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        p1.setQuery("page", page)
        p1.setQuery("patientId", patientId)
        p1.setQuery("limit", 2)
    }
}
