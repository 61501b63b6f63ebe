package com.draneria.medical.doctor.home.presenter

import com.drake.net.Get
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the follow-up plan, copies the plan's type name onto every task group
 * and hands the result to the view.
 */
internal class AddVisitPresenterDetailClosure(
    private val isTemplate: Boolean,
    private val presenter: AddVisitPresenter,
    private val id: String,
    private val queryType: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await rethrows any request or convert failure, so the view is only called once the plan
        // has loaded.
        val infoVo: DocFollowupPlanInfoVo = scope.Get<DocFollowupPlanInfoVo>("/interview/doctor/itv/plan/info") {
            setQuery("id", id)
            setQuery("queryType", queryType)
        }.await()
        // Each task group gets the plan-level type name so it can be shown per group.
        infoVo.taskGroups.forEach {
            it.followupTypeName = infoVo.followupTypeName
        }
        // A template is saved as a new plan, so it must not keep its id
        if (isTemplate) {
            infoVo.id = ""
        }
        presenter.getView().detailSuccess(infoVo)
    }
}
