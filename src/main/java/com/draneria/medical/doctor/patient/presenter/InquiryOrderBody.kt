/*
 * Adds the order id as the orderId query parameter of the inquiry-order POST request.
 */
package com.draneria.medical.doctor.patient.presenter

import com.drake.net.request.BodyRequest

internal class PatientDetailPresenterGetInquiryOrderResponseClosure1x1(private val orderId: String) :
    (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.setQuery("orderId", orderId)
    }
}
