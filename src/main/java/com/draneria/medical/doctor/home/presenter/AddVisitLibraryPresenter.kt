/*
 * Loads a follow-up plan's details and the follow-up type dictionary over the network, and edits
 * the list of timed task groups that the view shows. Each public method takes a request from the
 * view, does a network call or a list edit, and answers through a view callback. visitTypeList is
 * filled by getFollowUpType and read by showVisitTypePicker, so the types must be loaded before
 * the picker index is useful. Both task-edit methods run the same duplicate check against day()
 * output and hand the view a sorted copy.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.http.loadNetwork
import com.draneria.base.utils.day
import com.draneria.medical.doctor.home.contract.AddVisitLibraryContract
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.medical.doctor.home.model.AddVisitLibraryModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlin.comparisons.compareBy

class AddVisitLibraryPresenter :
    BaseMVPPresenter<AddVisitLibraryContract.View, AddVisitLibraryContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitLibraryContract.Model = AddVisitLibraryModel()

    /**
     * Cache of the last fetched follow-up types. It is empty until getFollowUpType succeeds and is
     * replaced whole on each fetch.
     */
    private val visitTypeList = mutableListOf<NetDictionaryEntity>()

    /**
     * 随访计划详情
     * @param owner LifecycleOwner 生命周期
     * @param queryType 查询类型
     * @param id 随访库ID，为空时返回空详情
     */
    fun detail(queryType: Int, id: String?=null, owner: LifecycleOwner) {
        // A null or blank id skips the request and gives the view an empty plan instead.
        if (id.isNullOrBlank()) {
            view.detailSuccess(DocFollowupPlanInfoVo())
            return
        }
        loadNetwork(owner, loadingDialog = true) {
            view.detailSuccess(
                Get<DocFollowupPlanInfoVo>("/interview/doctor/itv/plan/info") {
                    setQuery("id", id)
                    setQuery("queryType", queryType)
                }.await()
            )
        }
    }

    fun showVisitTypePicker(text: String) {
        // Yields -1 when no type name matches or the types have not been loaded yet.
        view.showVisitTypePicker(visitTypeList.indexOfFirst { it.name==text })
    }

    /**
     * 获取随访类型
     **/
    fun getFollowUpType(owner: LifecycleOwner) {
        loadNetwork(owner, loadingDialog = true) {
            val temp = Get<List<NetDictionaryEntity>>(
                "/system/m/dictionary/group",
                block = AddVisitLibraryPresenterGetFollowUpTypeResponseClosure1x1
            ).await()
            // Clearing first keeps repeated fetches from piling up duplicate entries.
            visitTypeList.clear()
            visitTypeList.addAll(temp)
            view.followupStatus(temp)
        }
    }

    fun getVisitTaskTypeData(owner: LifecycleOwner) {
        owner.scopeNetLife {
            // The list is fixed and no request is made. The scope only ties delivery to the
            // owner's lifecycle.
            view.successVisitTaskType(listOf("复诊提醒" , "用药提醒" , "换药提醒" , "随访问卷" , "留言"))
        }
    }


    /**
     * position is a zero-based count and position2 picks the unit (0 日, 1 周, 2 月). Both are stored
     * one-based. For example, position 2 with position2 1 builds key "3周" and a TaskGroup with
     * planNum 3 and planUnit 2. Any other position2 leaves the key without a unit.
     */
    fun addVisitTaskList(
        type: String,
        list: List<DocFollowupPlanInfoVo.TaskGroup>,
        position: Int,
        position2: Int
    ) {
        // 构建新的任务标识
        val newTaskKey = "${position + 1}${if (position2 == 0) "日" else if (position2 == 1) "周" else if (position2 == 2) "月" else ""}"

        // 检查是否已经存在相同的任务
        val isTaskExists = list.any { taskGroup ->
            day(taskGroup.planNum, taskGroup.planUnit) == newTaskKey
        }

        if (isTaskExists) {
            show("不可重复添加")
            return
        }

        // The copy holds the same TaskGroup objects, so setting followupTypeName below also
        // changes the caller's items.
        val cloneList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>()
        cloneList.addAll(list)

        // 添加新的任务
        cloneList.add(DocFollowupPlanInfoVo.TaskGroup(type, position + 1, position2 + 1))

        // 为所有任务设置相同的 type
        cloneList.forEach { it.followupTypeName = type }

        // 对任务列表进行排序并刷新
        view.changeVisitTaskList(sortTaskList(cloneList))
    }

    fun changeVisitTaskTime(
        list: List<DocFollowupPlanInfoVo.TaskGroup>,
        index: Int,
        position: Int,
        position2: Int
    ) {
        // 构建新的任务标识
        val newTaskKey = "${position + 1}${if (position2 == 0) "日" else if (position2 == 1) "周" else if (position2 == 2) "月" else ""}"

        // 检查是否已经存在相同的任务
        val isTaskExists = list.any { taskGroup ->
            day(taskGroup.planNum, taskGroup.planUnit) == newTaskKey
        }

        if (isTaskExists) {
            show("不可重复添加")
            return
        }

        // The copy shares objects with list, and index must be within its bounds.
        val cloneList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>()
        cloneList.addAll(list)

        // 更新任务的时间信息
        cloneList[index].planNum = position + 1
        cloneList[index].planUnit = position2 + 1

        // 对任务列表进行排序并刷新
        view.changeVisitTaskList(sortTaskList(cloneList))
    }
    /**
     * 对任务列表进行排序
     */
    private fun sortTaskList(data: List<DocFollowupPlanInfoVo.TaskGroup>): List<DocFollowupPlanInfoVo.TaskGroup> {
        // "1月" and "30日" both count as 30 days, so the unit priority puts 日 first. "4周" (28) sorts
        // before "1月".
        val comparator: Comparator<DocFollowupPlanInfoVo.TaskGroup> = compareBy(
            { getDaysFromDateString(day(it.planNum, it.planUnit)) }, // First sort by number of days
            { getUnitPriority(day(it.planNum, it.planUnit)) } // Then sort by unit priority
        )
        return data.sortedWith(comparator)
    }

    /**
     * 从日期字符串获取天数
     */
    private fun getDaysFromDateString(dateString: String): Int {
        // A string that does not match throws, and the exception reaches both task-edit methods
        // through sortTaskList.
        val regex = "(\\d+)\\s*([日周月])".toRegex()
        val matchResult = regex.matchEntire(dateString)
            ?: throw IllegalArgumentException("Invalid date format: $dateString")
        val (number, unit) = matchResult.destructured

        // A month counts as a flat 30 days and a week as 7.
        return when (unit) {
            "日" -> number.toInt()
            "周" -> number.toInt() * 7
            "月" -> number.toInt() * 30
            else -> throw IllegalArgumentException("Invalid unit: $unit")
        }
    }

    private fun getUnitPriority(dateString: String): Int {
        return when {
            dateString.endsWith("日") -> 0
            dateString.endsWith("周") -> 1
            dateString.endsWith("月") -> 2
            else -> throw IllegalArgumentException("Invalid date format: $dateString")
        }
    }

    /**
     * The disposables are cleared after the base class detaches the view.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
