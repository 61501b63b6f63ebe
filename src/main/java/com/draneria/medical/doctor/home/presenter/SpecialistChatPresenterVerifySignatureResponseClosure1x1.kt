package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

/**
 * Adds the id to verify as a query parameter.
 */
internal class SpecialistChatPresenterVerifySignatureResponseClosure1x1(
    private val id: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // Passes the id to verify as the "id" query parameter.
        request.setQuery("id", id)
    }
}
