/*
 * Sets the doctorId query parameter and a week parameter fixed at 0 on a GET request. Its type
 * fits the week closure's block.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal class SpecialistDoctorReservationPresenterLoadDoctorWeekResponseClosure1x1 internal constructor(
    private val id: String
) : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        urlRequest.setQuery("doctorId", id)
        urlRequest.setQuery("week", 0)
    }

}
