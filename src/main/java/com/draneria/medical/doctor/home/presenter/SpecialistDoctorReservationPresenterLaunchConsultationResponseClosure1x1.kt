/*
 * Fills a request's JSON body with the seven consultation fields given to its constructor. Its
 * type fits the block parameter of the POST closure. isSee and mornOrAfter go in as Ints and the
 * rest as Strings.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.BodyRequest

internal class SpecialistDoctorReservationPresenterLaunchConsultationResponseClosure1x1 internal constructor(
    private val conId: String,
    private val day: String,
    private val isSee: Int,
    private val mornOrAfter: Int,
    private val time: String,
    private val toDoctorId: String,
    private val purpose: String,
) : (BodyRequest) -> Unit {
    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.json(
            mapOf(
                "conId" to conId,
                "day" to day,
                "isSee" to isSee,
                "mornOrAfter" to mornOrAfter,
                "time" to time,
                "toDoctorId" to toDoctorId,
                "purpose" to purpose
            )
        )
    }

}
