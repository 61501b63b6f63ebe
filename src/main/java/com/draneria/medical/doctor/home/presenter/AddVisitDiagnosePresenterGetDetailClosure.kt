/*
 * Runs as a suspend closure on a caller-supplied coroutine scope and sends consultation detail to
 * the presenter's view through detailSuccess. An entity with a real id or a title goes straight
 * back; otherwise the detail is fetched by id and queryType, or a fallback is sent.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class AddVisitDiagnosePresenterGetDetailClosure(
    private val entity: DocConsultationInfoVo?,
    private val presenter: AddVisitDiagnosePresenter,
    private val id: String?,
    private val queryType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only an entity without a real id and without a title needs loading from the server
        if (entity?.id.isNullOrBlank() || entity?.id == "0") {
            // A non-empty title implies entity is non-null, so the entity!! below holds.
            if (!entity?.title.isNullOrEmpty()) {
                presenter.view.detailSuccess(entity!!)
                return
            }
            if (!id.isNullOrBlank()) {
                val request: UrlRequest.() -> Unit = {
                    setQuery("id", id)
                    setQuery("queryType", queryType)
                }
                // Runs on Dispatchers.IO under its own SupervisorJob, and await suspends until the
                // result arrives; for example, entity id "0", empty title and id "42" reach this
                // request.
                val res = NetDeferred(
                    scope.async(
                        Dispatchers.IO + SupervisorJob(),
                        block = AddVisitDiagnosePresenterGetDetailInvokeSuspendInlinedGetDefaultClosure1x1(
                            "/interview/doctor/itv/consultation/info",
                            null,
                            request
                        )
                    )
                ).await()
                presenter.view.detailSuccess(res)
            } else if (entity != null) {
                presenter.view.detailSuccess(entity)
            } else {
                presenter.view.detailSuccess(DocConsultationInfoVo())
            }
        } else {
            // A null entity has a null id and takes the first branch, so entity is non-null here.
            presenter.view.detailSuccess(entity!!)
        }
    }
}
