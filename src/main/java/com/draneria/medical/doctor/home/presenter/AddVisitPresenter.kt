/*
 * Presenter for the follow-up visit screen that checks plan, template and order input before
 * handing save work to loadNetwork, and loads details, visit types and chats from the server for
 * the view. Results reach the view only through AddVisitContract.View callbacks. Visit types from
 * getFollowUpType are kept in visitTypeList, so showVisitTypePicker can find an index only after
 * that load has finished. Task groups are added or retimed in a copied list that is then sorted by
 * approximate day count and passed back whole through changeVisitTaskList.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.http.loadNetwork
import com.draneria.base.utils.day
import com.draneria.medical.doctor.home.contract.AddVisitContract
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.home.model.AddVisitModel
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitPresenter :
    BaseMVPPresenter<AddVisitContract.View, AddVisitContract.Model>() {

    /**
     * Cleared in detachView, which disposes anything held while leaving the container usable
     * again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled only by getFollowUpType, which replaces its contents on each load; read by
     * showVisitTypePicker.
     */
    private val visitTypeList = mutableListOf<NetDictionaryEntity>()

    override fun createModel(): AddVisitContract.Model {
        return AddVisitModel()
    }

    /**
     * 保存医嘱
     */
    fun saveOrder(
        isChange: Boolean = false,
        entity: VisitOrderDetailEntity?,
        list: List<PatientInfoEntity>,
        owner: LifecycleOwner,
    ) {
        // A null entity returns with no message.
        entity ?: return
        // Checks run in order and only the first failure is shown, so an empty title hides every
        // later problem.
        when {
            entity.title.isEmpty() -> {
                show("请输入随访计划名称")
                return
            }

            entity.followupTypeName.isEmpty() -> {
                show("请选择随访类型")
                return
            }

            entity.starttime.isEmpty() -> {
                show("请选择开始时间")
                return
            }

            list.isEmpty() -> {
                show("请选择随访对象")
                return
            }

            entity.taskGroups.isEmpty() -> {
                show("请添加随访任务")
                return
            }

            // Each task group must hold at least one task, not just exist.
            entity.taskGroups.any { it.tasks.isEmpty() } -> {
                show("请添加向患者发送的消息")
                return
            }
        }
        // Work is handed to the closure with the entity, the change flag, the chosen patients and
        // this presenter.
        loadNetwork(owner, "正在提交...", true, block = AddVisitPresenterSaveOrderClosure2(entity, isChange, list, this))
    }

    /**
     * 保存模板
     */
    fun save(entity: DocFollowupPlanInfoVo, owner: LifecycleOwner) {
        // Same checks as saveOrder but with no start time or patient list, since a template has
        // neither.
        when {
            entity.title.isEmpty() -> {
                show("请输入随访计划名称")
                return
            }

            entity.followupTypeName.isEmpty() -> {
                show("请选择随访类型")
                return
            }

            entity.taskGroups.isEmpty() -> {
                show("请添加随访任务")
                return
            }

            entity.taskGroups.any { it.tasks.isEmpty() } -> {
                show("请添加向患者发送的消息")
                return
            }
        }
        loadNetwork(owner, "正在提交...", true, block = AddVisitPresenterSaveClosure2(entity, this))
    }

    /**
     * 获取门诊随访详情
     */
    fun getDetail(queryType: Int = 0, id: String? = null, owner: LifecycleOwner) {
        loadNetwork(owner, "正在加载...", true) {
            val detail = Get<DocConsultationInfoVo>(
                "/interview/doctor/itv/consultation/info", null,
                AddVisitPresenterGetDetailResponseClosure1x1(id, queryType)
            ).await()
            // queryType is passed back so the view can tell which query this detail answers.
            view.diagnoseSuccess(queryType, detail)
        }
    }

    /**
     * 获取详情信息
     * @param id 需要加载的随访计划id
     */
    fun detail(queryType: Int, isTemplate: Boolean = false, id: String? = null, owner: LifecycleOwner) {
        // A null or blank id gives the view an empty plan at once, with no request.
        if (id.isNullOrBlank()) {
            view.detailSuccess(DocFollowupPlanInfoVo())
        } else {
            loadNetwork(owner, isShowLoading = true, block = AddVisitPresenterDetailClosure(isTemplate, this, id, queryType))
        }
    }

    /**
     * 获取医嘱详情
     * @param id 医嘱id
     */
    fun getOrderDetail(id: String, owner: LifecycleOwner) {
        // Only an empty id skips the request here; unlike detail, a blank id is still sent.
        if (id.isEmpty()) {
            view.visitOrderSuccess(VisitOrderDetailEntity())
        } else {
            loadNetwork(owner, isShowLoading = true, block = AddVisitPresenterGetOrderDetailClosure(id, this))
        }
    }

    /**
     * 删除医嘱
     * @param id 医嘱id
     */
    fun deleteOrder(id: String, owner: LifecycleOwner) {
        // An empty id returns silently, with no message to the user.
        if (id.isEmpty()) return
        loadNetwork(owner, isShowLoading = true, block = AddVisitPresenterDeleteOrderClosure(id, this))
    }

    /**
     * 取消医嘱
     * @param id 医嘱id
     */
    fun cancelOrder(id: String, owner: LifecycleOwner) {
        if (id.isEmpty()) return
        loadNetwork(owner, isShowLoading = true, block = AddVisitPresenterCancelOrderClosure(id, this))
    }

    /**
     * 获取门诊随访类型
     */
    fun getFollowUpType(owner: LifecycleOwner) {
        loadNetwork(owner, isShowLoading = true) {
            val list = Get<List<NetDictionaryEntity>>(
                "/system/m/dictionary/group", null, AddVisitPresenterGetFollowUpTypeResponseClosure1x1
            ).await()
            // The cache is cleared before refilling so earlier loads leave no duplicate entries.
            visitTypeList.clear()
            visitTypeList.addAll(list)
            view.followupStatus(list)
        }
    }

    /**
     * 设置随访类型选择
     */
    fun showVisitTypePicker(text: String) {
        // Gives -1 when no type matches the text, or when getFollowUpType has not loaded yet.
        view.showVisitTypePicker(visitTypeList.indexOfFirst { it.name == text })
    }

    /**
     * 任务类型数据
     */
    fun getVisitTaskTypeData(owner: LifecycleOwner) {
        loadNetwork(owner) {
            // A fixed list with no request; loadNetwork is used only to deliver it in the same way
            // as other results.
            val visitTaskTypeList = listOf("复诊提醒", "用药提醒", "换药提醒", "随访问卷", "留言")
            view.successVisitTaskType(visitTaskTypeList)
        }
    }

    /**
     * 创建会话
     * @param patientId: 患者id
     * @param userId     用户id
     */
    fun createChat(patientId: String, userId: String, owner: LifecycleOwner) {
        if (patientId.isEmpty()) {
            show("患者id不能为空")
            return
        }
        if (userId.isEmpty()) {
            show("用户id不能为空")
            return
        }
        loadNetwork(owner, isShowLoading = true) {

            val data = Post<VisitChatEntity>(
                "/interview/doctor/itv/RelConRecord/sendCon", null,
                AddVisitPresenterCreateChatResponseClosure1x1(patientId, userId)
            ).await()
            view.visitChatSuccess(data)
        }
    }

    /**
     * 添加任务列表
     */
    fun addVisitTaskList(
        type: String,
        list: List<DocFollowupPlanInfoVo.TaskGroup>,
        position: Int,
        position2: Int
    ) {
        // Builds a label such as position 2, position2 1 giving "3周"; a position2 outside 0..2
        // leaves the label with no unit.
        val days = "${position + 1}" + when (position2) {
            0 -> "日"
            1 -> "周"
            2 -> "月"
            else -> ""
        }
        // A new time counts as a duplicate only when day(planNum, planUnit) of an existing group
        // equals this label exactly.
        if (list.any { day(it.planNum, it.planUnit) == days }) {
            show("不可重复添加")
            return
        }

        val tempList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>()
        // The copy holds the same TaskGroup objects, so the type change below also shows in the
        // caller's list.
        tempList.addAll(list)
        // 构建新的TaskGroup对象
        val newTaskGroup = DocFollowupPlanInfoVo.TaskGroup(type, position + 1, position2 + 1)
        // 添加到temp
        tempList.add(newTaskGroup)
        // 遍历并修改所有TaskGroup的followupTypeName
        for (taskGroup in tempList) {
            // Every group takes the newly chosen type, not just the added one.
            taskGroup.followupTypeName = type
        }

        // 排序
        val newList = sortTaskList(tempList)
        view.changeVisitTaskList(newList)
    }

    fun changeVisitTaskTime(
        list: List<DocFollowupPlanInfoVo.TaskGroup>,
        index: Int,
        position: Int,
        position2: Int
    ) {
        val days = "${position + 1}" + when (position2) {
            0 -> "日"
            1 -> "周"
            2 -> "月"
            else -> ""
        }
        // The group at index is checked too, so setting it to its current time is rejected as a
        // duplicate.
        if (list.any { day(it.planNum, it.planUnit) == days }) {
            show("不可重复添加")
            return
        }

        val tempList = mutableListOf<DocFollowupPlanInfoVo.TaskGroup>()
        // The copy shares its elements with the caller, so the edits below change the caller's
        // group; index must be within the list or this throws.
        tempList.addAll(list)
        tempList[index].planNum = position + 1
        tempList[index].planUnit = position2 + 1

        // 排序
        val newList = sortTaskList(tempList)
        view.changeVisitTaskList(newList)
    }

    /**
     * 对任务列表数据进行排序
     * @param data 原始任务列表数据
     * @return 排序后的新列表
     */
    private fun sortTaskList(data: List<DocFollowupPlanInfoVo.TaskGroup>): List<DocFollowupPlanInfoVo.TaskGroup> {
        // Sorts first by approximate days, then by unit, so "30日" (30 days, priority 0) comes
        // before "1月" (30 days, priority 2).
        return data.sortedWith(compareBy(
            { getDaysFromDateString(day(it.planNum, it.planUnit)) },
            { getUnitPriority(day(it.planNum, it.planUnit)) }
        ))
    }

    private fun getDaysFromDateString(dateString: String): Int {
        // Accepts only a whole string of digits and a unit, with optional spaces between them;
        // anything else throws and aborts the sort.
        val matchResult = Regex("(\\d+)\\s*([日周月])").matchEntire(dateString)
            ?: throw IllegalArgumentException("Invalid date format: $dateString")
        val (number, unit) = matchResult.destructured
        // Months count as 30 days and weeks as 7, so "3周" gives 21 and "1月" gives 30.
        return when (unit) {
            "日" -> number.toInt()
            "周" -> number.toInt() * 7
            "月" -> number.toInt() * 30
            else -> throw IllegalArgumentException("Invalid unit: $unit")
        }
    }

    /**
     * Breaks ties in day count so that days come before weeks and weeks before months.
     */
    private fun getUnitPriority(dateString: String): Int {
        return when {
            dateString.endsWith("日") -> 0
            dateString.endsWith("周") -> 1
            dateString.endsWith("月") -> 2
            else -> throw IllegalArgumentException("Invalid date format: $dateString")
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach so pending subscriptions end once the view is gone.
        compositeDisposable.clear()
    }
}
