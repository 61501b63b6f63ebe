/*
 * Cancels the visit order with the stored id by awaiting a POST to its cancel endpoint, then
 * reports success to the presenter's view.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.Post
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import kotlinx.coroutines.CoroutineScope

internal class AddVisitPresenterCancelOrderClosure(
    private val id: String,
    private val addVisitPresenter: AddVisitPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = "/interview/doctor/itv/order/cancel/$id"
        scope.Post<VisitOrderDetailEntity?>(url).await()
        // Reached only when the awaited request returns without throwing, so a failed cancel never
        // reports success.
        addVisitPresenter.view.success()
    }
}
