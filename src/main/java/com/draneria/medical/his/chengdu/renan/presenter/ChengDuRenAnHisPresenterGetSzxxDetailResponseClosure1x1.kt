/*
 * Sets the crdId and visitId parameters on a UrlRequest from the two captured strings.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuRenAnHisPresenterGetSzxxDetailResponseClosure1x1(
    private val crdId: String,
    private val visitId: String
) : Function1<UrlRequest, Unit> {
    override operator fun invoke(it: UrlRequest) {
        it.param("crdId", crdId)
        it.param("visitId", visitId)
    }
}
