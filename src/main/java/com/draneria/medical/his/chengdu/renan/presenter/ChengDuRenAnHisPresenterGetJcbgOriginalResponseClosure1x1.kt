/*
 * Adds the captured reportId as the "reportId" parameter when it is run as a UrlRequest setup
 * block.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuRenAnHisPresenterGetJcbgOriginalResponseClosure1x1(
    private val reportId: String
) : Function1<UrlRequest, Unit> {
    override operator fun invoke(it: UrlRequest) {
        it.param("reportId", reportId)
    }
}
