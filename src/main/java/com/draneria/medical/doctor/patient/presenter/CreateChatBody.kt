/*
 * Builds the JSON body for the create-chat POST, sending the patient id and user id as two string
 * fields of one object.
 */
package com.draneria.medical.doctor.patient.presenter

import com.drake.net.request.BodyRequest

internal class PatientDetailPresenterCreateChatResponseClosure1x1(
    private val patientId: String,
    private val userId: String
) : (BodyRequest) -> Unit {
    override fun invoke(params: BodyRequest) {
        val mapOf: Map<String, String> =
            mapOf(Pair("patientId", patientId), Pair("userId", userId))
        params.json(mapOf)
    }
}
