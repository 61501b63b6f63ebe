/*
 * Sets up the report list request: page 1, the presenter's pageSize and the captured patientId.
 * pageSize is read when the block runs, not when it is built.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuRenAnHisPresenterGetJybgListResponseClosure2x1 internal constructor(
  private val presenter: ChengDuRenAnHisPresenter,
  private val patientId: String,
) : Function1<UrlRequest, Unit> {
  override fun invoke(request: UrlRequest) {
    request.param("pageNum", 1)
    request.param("pageSize", presenter.pageSize)
    request.param("patientId", patientId)
  }
}
