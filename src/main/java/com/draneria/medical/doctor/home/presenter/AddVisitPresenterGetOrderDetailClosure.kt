/*
 * Loads a visit order's detail by id and passes it to the presenter's view, run as a suspend
 * block.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.Get
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import kotlinx.coroutines.CoroutineScope

internal class AddVisitPresenterGetOrderDetailClosure(
    private val id: String,
    private val presenter: AddVisitPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entity = scope.Get<VisitOrderDetailEntity>("/interview/doctor/itv/order/info/$id").await()
        // Reached only after await returns; a failed request throws first, so the view is not
        // told.
        presenter.view.visitOrderSuccess(entity)
    }
}
