/*
 * Flattens a follow-up plan's task groups into one task list, copying each group's plan number and
 * unit onto its tasks, then posts the plan as JSON to the edit endpoint and tells the view it
 * succeeded.
 */
package com.draneria.medical.doctor.home.presenter

import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.draneria.medical.doctor.home.entity.DocFollowupPlanDto
import com.draneria.medical.doctor.home.entity.DocFollowupPlanDto.Task
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import kotlinx.coroutines.CoroutineScope

internal class AddVisitPresenterSaveClosure2(
    private val entity: DocFollowupPlanInfoVo,
    private val presenter: AddVisitPresenter
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
  val tasks =ArrayList<Task>()

  // Group order and task order are kept, so tasks come out group by group.
  entity.taskGroups.forEach {
    val planTask = ArrayList<Task>()
    it.tasks.forEach { task ->
    // only consultation tasks (type 4) with a real consultation id carry the consultation itself
    planTask.add(Task(
      con = if(task.taskType ==4 && !task.con.id.isNullOrEmpty() && task.con.id !="0" ) task.con else null,
      conId = task.con.id,
      conType = task.conType,
      content = task.content,
      planNum = it.planNum,
      planUnit = it.planUnit,
      taskType = task.taskType ,
      title = task.title))
    }
    tasks.addAll(planTask)
  }
val input = DocFollowupPlanDto(
  followupTypeId = entity.followupTypeId,
  followupTypeName = entity.followupTypeName,
  id = entity.id,
  tasks =tasks,
  title =entity.title
)
  // The response body is awaited but not used; success() runs only if the request completes
  // without throwing.
  scope.Post<DocFollowupPlanInfoVo?>("/interview/doctor/itv/plan/edit"){
   json(JSONObject.toJSONString(input))
  }.await()
 presenter.view.success()
  }
}
