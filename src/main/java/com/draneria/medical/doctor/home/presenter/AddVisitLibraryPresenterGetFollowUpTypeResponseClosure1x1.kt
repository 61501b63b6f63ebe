/*
 * Configures a UrlRequest by adding the query parameter group with the value followup_status.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.request.UrlRequest

internal object AddVisitLibraryPresenterGetFollowUpTypeResponseClosure1x1 : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        with(request) {
            setQuery("group", "followup_status")
        }
    }
}
