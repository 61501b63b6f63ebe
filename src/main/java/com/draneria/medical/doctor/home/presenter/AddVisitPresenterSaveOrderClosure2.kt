/*
 * Turns a visit order detail and a list of patients into one add-or-update request and submits it
 * in the given coroutine scope. All task groups are flattened into a single task list, the request
 * body is built from the detail, and either the update or add endpoint is called; the view is told
 * of success only after that awaited request returns.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.Post
import com.draneria.medical.doctor.home.entity.DocFollowupPlanDto
import com.draneria.medical.doctor.home.entity.VisitOrderAddOrUpdateEntity
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the follow-up order from the visit detail and submits it,
 * as an update when [isChange] is set, otherwise as a new order.
 */
class AddVisitPresenterSaveOrderClosure2(
    private val entity: VisitOrderDetailEntity,
    private val isChange: Boolean,
    private val list: List<PatientInfoEntity>,
    private val presenter: AddVisitPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val taskList = arrayListOf<DocFollowupPlanDto.Task>()
        // Every group's tasks go into one flat list, and each task takes its group's planNum and
        // planUnit, since the request carries no groups.
        entity.taskGroups.forEach {
            val filterTask = it.tasks.map { task ->
                DocFollowupPlanDto.Task(
                    con = if (task.taskType == 4) {
                        // A con is sent only for taskType 4 and only with a real id; an empty or
                        // "0" id counts as none. For example, a type 4 task with id "0" sends con
                        // null but conId "0".
                        if (task.con.id.isEmpty() || task.con.id == "0") null else task.con
                    } else {
                        null
                    },
                    conId = task.con.id,
                    conType = task.conType,
                    content = task.content,
                    planNum = it.planNum,
                    planUnit = it.planUnit,
                    taskType = task.taskType,
                    title = task.title
                )
            }
            taskList.addAll(filterTask)
        }
        // The new local shadows the constructor property. Its own arguments still read the detail,
        // because a local is not in scope in its initializer. Below this point, entity means the
        // request body.
        val entity = VisitOrderAddOrUpdateEntity(
            entity.followupTypeId,
            entity.followupTypeName,
            if (isChange) {
                // A new order sends an empty id, so only an update names the existing order.
                entity.id
            } else {
                ""
            },
            list.map { it.id },
            entity.planId,
            entity.planType,
            entity.starttime,
            taskList,
            entity.title
        )
        if (isChange) {
            scope.Post<VisitOrderDetailEntity>(
                "/interview/doctor/itv/order/updateOrder",
                block = AddVisitPresenterSaveOrderClosure2x1(entity)
            ).await()
        } else {
            scope.Post<VisitOrderDetailEntity>(
                "/interview/doctor/itv/order/addOrder",
                block = AddVisitPresenterSaveOrderClosure2x2(entity)
            ).await()
        }
        // Reached only after the chosen request's await returns.
        presenter.view.success()
    }
}
