/*
 * Builds the JSON body for the report-list POST from presenter state, which is read at invoke
 * time.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.BodyRequest

internal class ChengDuRenAnHisPresenterGetJcbgListResponseClosure2x2 internal constructor(
  private val presenter: ChengDuRenAnHisPresenter,
  private val isRefresh: Boolean,
) : Function1<BodyRequest, Unit> {
  override fun invoke(request: BodyRequest) {
    // With isRefresh false and presenter.pageNum 3, the body sends pageNum 3; with isRefresh true
    // it sends 1.
    request.json(
        mapOf(
            "cardId" to
    presenter.
    cardId,
    "pageNum" to
    if (isRefresh)
    1
    else
    presenter.
    pageNum,
    "size" to
    presenter.
    pageSize,
    ))
  }
}
