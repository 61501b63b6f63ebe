/*
 * Adds the captured reportId as the "reportId" parameter when it is run as a UrlRequest setup
 * block.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuRenAnHisPresenterGetJybgDetailResponseClosure1x1 internal constructor(
  private val reportId: String,
) : Function1<UrlRequest, Unit> {
  override fun invoke(request: UrlRequest) {
    request.param("reportId", reportId)
  }
}
