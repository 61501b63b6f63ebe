/*
 * Fills a request body with a JSON map of card id, page number and page size, all read from the
 * presenter.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.request.BodyRequest

internal class ChengDuRenAnHisPresenterGetJybgListResponseClosure2x2(
    private val presenter: ChengDuRenAnHisPresenter,
    private val isRefresh: Boolean
) : Function1<BodyRequest, Unit> {
    override operator fun invoke(it: BodyRequest) {
        // A refresh always sends page 1; otherwise presenter.pageNum is read at call time, not
        // when this object was built.
        it.json(
            mapOf(
                "cardId" to presenter.cardId,
                "pageNum" to if (isRefresh) 1 else presenter.pageNum,
                "size" to presenter.pageSize
            )
        )
    }
}
