/*
 * Fills a BodyRequest with a JSON body made from the three values given at construction, for use
 * as a request's configuration block.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.BodyRequest

import kotlin.collections.mapOf

internal class VisitChatPresenterSendVisitDiagnoseResponseClosure1x1(
    private val conId: String,
    private val conType: Int,
    private val relConRecordId: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // conType stays an Int in the body rather than a String.
        request.json(
            mapOf(
                "conId" to conId,
                "conType" to conType,
                "relConRecordId" to relConRecordId
            )
        )
    }
}
