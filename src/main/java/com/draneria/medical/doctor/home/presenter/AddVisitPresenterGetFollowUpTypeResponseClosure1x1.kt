/*
 * Request block that only sets the group query parameter, leaving path, method and other
 * parameters untouched.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

/**
 * Selects the follow-up status dictionary group.
 */
internal object AddVisitPresenterGetFollowUpTypeResponseClosure1x1 : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.setQuery("group", "followup_status")
    }
}
