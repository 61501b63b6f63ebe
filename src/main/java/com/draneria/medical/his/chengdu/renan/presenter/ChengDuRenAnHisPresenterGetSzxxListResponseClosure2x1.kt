/*
 * Adds paging and patient parameters to a list request, reading page size and current page from
 * the presenter.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.UrlRequest

internal class ChengDuRenAnHisPresenterGetSzxxListResponseClosure2x1(
    private val isRefresh: Boolean,
    private val presenter: ChengDuRenAnHisPresenter,
    private val patientId: String
) : Function1<UrlRequest, Unit> {
    override operator fun invoke(it: UrlRequest) {
        // On refresh the page is fixed at 1; for example, a presenter.pageNum of 3 still sends 1.
        it.param("pageNum", if (isRefresh) 1 else presenter.pageNum)
        it.param("pageSize", presenter.pageSize)
        it.param("patientId", patientId)
    }
}
