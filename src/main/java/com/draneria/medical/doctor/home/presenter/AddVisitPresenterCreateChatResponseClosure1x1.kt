/*
 * Fills a request body with JSON holding the patient and user ids under the keys patientId and
 * userId.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.BodyRequest

internal class AddVisitPresenterCreateChatResponseClosure1x1(private val patientId:String,private val userId:String):(BodyRequest)->Unit{
    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.json(mapOf("patientId" to patientId, "userId" to userId))
    }
}
