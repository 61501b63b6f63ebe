/*
 * Adds the doctorId query parameter from its constructor to a GET request. Its type fits the
 * doctor-info closure's block.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal class SpecialistDoctorReservationPresenterLoadDoctorInfoResponseClosure1x1 internal constructor(
    private val doctorId: String
) : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        urlRequest.setQuery("doctorId", doctorId)
    }

}
