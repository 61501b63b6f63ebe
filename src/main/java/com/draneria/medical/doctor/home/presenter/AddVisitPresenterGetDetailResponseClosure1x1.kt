package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

/**
 * Adds the plan id and query type to the detail request.
 */
internal class AddVisitPresenterGetDetailResponseClosure1x1(
    private val id: String?,
    private val queryType: Int,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // Both values are sent on every detail request.
        request.setQuery("id", id)
        request.setQuery("queryType", queryType)
    }
}
