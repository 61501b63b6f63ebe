package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

/**
 * Adds the specialist id as a query parameter.
 */
internal class SpecialistChatPresenterGetSpecialistDetailResponseClosure1x1(
    private val id: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // Sends the specialist id as the "id" query parameter.
        request.setQuery("id", id)
    }
}
