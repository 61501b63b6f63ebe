/*
 * Builds the screen for creating, editing or viewing a follow-up visit order, depending on the
 * injected type. initView injects the router arguments, sets the title and a default start date,
 * then wires the adapters and listeners. obtainData asks the presenter for the order, the task
 * type list and the follow-up types, and the presenter answers through the View callbacks below,
 * which fill the adapters and build the pickers. addTaskIndex and addTaskChildIndex record which
 * task group or child a picker or launched screen is acting on, so they must be set before it
 * opens and are read back in its callback. Saving copies the adapter data and form fields into
 * entity and hands everything to presenter.saveOrder.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.utils.intent
import com.draneria.base.utils.visitTaskType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddVisitContract
import com.draneria.medical.doctor.home.databinding.ActivityAddVisitBinding
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo.TaskGroup.Task
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.home.presenter.AddVisitPresenter
import com.draneria.medical.doctor.home.view.adapter.VisitAddPatientAdapter
import com.draneria.medical.doctor.home.view.adapter.VisitAddTaskAdapter
import com.draneria.medical.doctor.home.view.dialog.visitStartTimeDialog
import com.draneria.medical.doctor.home.view.dialog.visitTaskTimeDialog
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show
import java.util.Calendar

/**
 * Acts as the contract View, so the presenter reports each loaded result or finished action by
 * calling back into this activity.
 */
class AddVisitActivity : BaseMVPActivity<AddVisitPresenter, ActivityAddVisitBinding>(), AddVisitContract.View {

    /**
     * Holds the order being edited; visitOrderSuccess replaces it, and the save button and pickers
     * write into it. While it is null, every entity?.also step is skipped and saveOrder receives
     * null.
     */
    @JvmField
    @Autowired
    var entity: VisitOrderDetailEntity? = null

    /**
     * When injected, this patient becomes the only entry in the patient list and the add-patient
     * button is hidden.
     */
    @JvmField
    @Autowired
    var patient: PatientInfoEntity? = null

    /**
     * Filled from the "id" key; when it is null, getOrderDetail is called with an empty string.
     */
    @JvmField
    @Autowired(name = "id")
    var orderId: String? = null

    /**
     * Drives the title, which controls are disabled, whether task rows react to taps, and the edit
     * flag passed to saveOrder.
     */
    @JvmField
    @Autowired
    var type: Int = 0//0新增，1编辑，2详情

    /**
     * Replaced by the loaded order's orderStatus. In view mode, 0 shows the detail buttons and 1
     * turns the save button into a contact-patient action.
     */
    @JvmField
    @Autowired
    var status: Int = 0//订单状态


    companion object {
        fun params(
            type: Int,
            status: Int,
            id: String? = null,
            entity: VisitOrderDetailEntity? = null,
            patient: PatientInfoEntity? = null
        ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("entity", entity)
            bundle.putParcelable("patient", patient)
            bundle.putString("id", id)
            bundle.putInt("status", status)
            bundle.putInt("type", type)
            return bundle
        }
    }


    /**
     * Both adapters are created lazily on first access, which happens in initAdapter or
     * initViewListener.
     */
    internal val patientAdapter: VisitAddPatientAdapter by lazy(AddVisitActivityPatientAdapterClosure2)
    internal val addTaskAdapter: VisitAddTaskAdapter by lazy(AddVisitActivityAddTaskAdapterClosure2)
    /**
     * Starts at 1 and is replaced by the value the patient selection screen returns. It is sent
     * back to that screen on the next selection, together with groupId.
     */
    private var sendType = 1
    private var groupId = ""
    /**
     * -1 means no existing group is chosen, so the date picker callback adds a new group instead
     * of changing one.
     */
    private var addTaskIndex = -1//当前选择的任务主下标
    private var addTaskChildIndex = -1 //当前选择的任务子下标
    /**
     * These pickers are created only when their data arrives or initViewListener runs, so
     * visitTypePicker is checked with isInitialized before use.
     */
    private lateinit var visitTypePicker: OptionsPickerView<String>//随访类型弹框
    private lateinit var visitTaskTypePicker: OptionsPickerView<String>//随访任务类型弹框
    private lateinit var visitTaskPicker: OptionsPickerView<String>//随访任务日期弹框
    private lateinit var startTimePicker: TimePickerView//随访开始时间
    /**
     * Request code checked in onActivityResult for the patient selection result.
     */
    private val requestPatient = 100
    /**
     * Time of the last accepted task-type confirmation, used to drop repeated confirmations within
     * 1000 ms.
     */
    private var firstTime: Long = 0L

    /**
     * inject must run first because the title and every type check in initViewListener read the
     * injected fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        setTitleName(
            when (type) {
                1 -> {
                    "编辑随访订单"
                }
                2 -> {
                    "查看随访订单"
                }
                else -> "新建随访订单"
            }
        )
        // The default start date is one day after today. Calendar.add rolls over month and year
        // ends, so the last day of a month gives the first of the next.
        val calender = Calendar.getInstance()
        calender.add(Calendar.DATE, 1)
        binding.tvStartTime.text = TimeUtils.date2String(calender.time, "yyyy-MM-dd")
        initAdapter()
        initViewListener()
    }

    /**
     * The three requests return through visitOrderSuccess, successVisitTaskType and
     * followupStatus. The method runs again when the change-order screen returns OK.
     */
    override fun obtainData() {
        presenter.getOrderDetail(orderId ?: "", this)
        presenter.getVisitTaskTypeData(this)
        presenter.getFollowUpType(this)
    }


    //修改订单界面跳转回来的
    private val requestChange = 101

    /**
     * Runs from initView and again from visitOrderSuccess once the real status is known. Each run
     * re-applies visibility, sets the click listeners again, and rebuilds visitTaskPicker and
     * startTimePicker.
     */
    private fun initViewListener() {
        // View mode disables and hides every control that could change the order, and tells the
        // task adapter to stop editing.
        if (type == 2) {
            binding.run {
                ivNameNext.isEnabled = false
                llVisitType.isEnabled = false
                llStartTime.isEnabled = false

                addTaskAdapter.setEdit(false)

                llStatus.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE

                ivNameNext.visibility = View.GONE
                llName.visibility = View.GONE

                ivAddPatient.visibility = View.GONE
                tvAddTask.visibility = View.GONE

                when (status) {
                    0 -> {
                        llDetailBtn.visibility = View.VISIBLE
                        tvSave.visibility = View.GONE
                    }
                    1 -> {//联系患者
                        tvSave.visibility = View.VISIBLE
                        llDetailBtn.visibility = View.GONE
                        tvSave.text = "联系患者"
                    }
                    else -> {
                        tvSave.visibility = View.GONE
                        llDetailBtn.visibility = View.GONE
                    }
                }
            }
        } else if (type == 1) {//编辑的
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivAddPatient.visibility = View.GONE
            binding.llName.visibility = View.GONE
        }
        binding.llVisitType.setOnClickListener {//随访类型
            // The picker exists only after followupStatus has run; until then a tap asks for the
            // type list again instead of showing anything.
            if (this::visitTypePicker.isInitialized) {
                presenter.showVisitTypePicker(binding.tvVisitType.text.toString())
            } else {
                presenter.getFollowUpType(this)
            }
        }
        // Opens the plan library, and its result is handled by libraryLauncher.
        binding.ivNameNext.setOnClickListener {//选择已有随访方案
            val intent = Intent(this, VisitLibraryActivity::class.java)
            intent.putExtras(VisitLibraryActivity.params(1, 0))
            libraryLauncher.launch(intent)
        }
        binding.tvAddTask.setOnClickListener {//添加随访任务
            // A visit type is required because addVisitTaskList receives the type text.
            if (binding.tvVisitType.text.isEmpty()) {
                ToastUtils.showShort("请选择随访类型")
                return@setOnClickListener
            }
            // Resetting both indices makes the date picker's callback add a new group rather than
            // change the last-touched one.
            addTaskIndex = -1
            addTaskChildIndex = -1
            visitTaskPicker.show()
        }
        //随访任务日期弹框
        visitTaskPicker = visitTaskTimeDialog(this) { first: Int, second: Int ->
            addTaskAdapter.synData()
            // synData runs before either branch, so the presenter reads addTaskAdapter.data after
            // it. With -1 a new group is built; otherwise only the time of the group at
            // addTaskIndex is changed.
            if (addTaskIndex == -1) {
                presenter.addVisitTaskList(binding.tvVisitType.text.toString(), addTaskAdapter.data, first, second)
            } else {
                presenter.changeVisitTaskTime(addTaskAdapter.data, addTaskIndex, first, second)
            }
        }
        // The start picker's range runs from tomorrow to five years from now.
        Calendar.getInstance().also { start ->
            start.add(Calendar.DATE, 1)
            Calendar.getInstance().also { end ->
                end.add(Calendar.YEAR, 5)
                startTimePicker = visitStartTimeDialog(
                    this, start, end
                ) { binding.tvStartTime.text = TimeUtils.date2String(it, "yyyy-MM-dd") }
            }
        }
        // Parses the displayed text back into a date so the picker opens on the current choice.
        // initView and the picker callback both write it as yyyy-MM-dd.
        binding.llStartTime.setOnClickListener {
            val date = Calendar.getInstance()
            date.time = TimeUtils.string2Date(binding.tvStartTime.text.toString(), "yyyy-MM-dd")
            startTimePicker.setDate(date)
            startTimePicker.show()
        }
        // Sends the ids already chosen and the previous sendType and groupId. The selection comes
        // back to onActivityResult under requestPatient.
        binding.ivAddPatient.setOnClickListener {//添加随访对象
            ARouter.getInstance().build("/patient/groupSelectActivity")
                .withString("title", "选择随访对象")
                .withInt("sendType", sendType)
                .withString("groupId", groupId)
                .withStringArrayList("selectList", ArrayList(patientAdapter.data.map(
                    PatientInfoEntity::id
                )))
                .navigation(this, requestPatient)
        }
        binding.llReviewPatient.setOnClickListener {//已选随访对象
            startActivity(intent(VisitPatientListActivity::class.java, AddVisitActivityInitViewListenerClosure8x1(this)))
        }
        // In view mode with status 1, the button only confirms contacting the patient and returns
        // before any save logic runs.
        binding.tvSave.setOnClickListener {
            if (type == 2 && status == 1) {
                MaterialDialog(this).show {
                    title(text = "提示")
                    message(text = "请确定是否联系患者？")
                    positiveButton(
                        text = "确定",
                        click = AddVisitActivityInitViewListenerClosure9x1x1(this@AddVisitActivity)
                    )
                    negativeButton(text = "取消")
                }
                return@setOnClickListener
            }
            // Copies the task groups, name and start date into entity before saving. If entity is
            // null, saveOrder gets null plus the patient list.
            entity?.also {
                addTaskAdapter.synData()
                it.taskGroups = addTaskAdapter.data
                it.title = binding.etName.text.toString()
                it.starttime = binding.tvStartTime.text.toString()
            }
            // type == 1 is passed as the edit flag, so new orders (type 0) go through the create
            // path.
            presenter.saveOrder(type == 1, entity, patientAdapter.data, this)
        }
        binding.tvDelete.setOnClickListener {//取消订单
            MaterialDialog(this).show {
                title(text = "提示")
                message(text = "请确认是否取消随访订单？")
                positiveButton(
                    text = "确认",
                    click = AddVisitActivityInitViewListenerClosure10x1x1(this@AddVisitActivity)
                )
                negativeButton(text = "取消")
            }
        }
        // Launches another instance of this activity for editing. When it finishes with RESULT_OK,
        // onActivityResult reloads this order through obtainData.
        binding.tvChange.setOnClickListener {//修改订单
            startActivityForResult(
                intent(
                    AddVisitActivity::class.java, AddVisitActivityInitViewListenerClosure11x1(this)
                ), requestChange
            )
        }
        // Runs after the listeners so that an injected patient hides the add button even in
        // new-order mode.
        patient?.let {
            patientAdapter.setList(listOf(it))
            binding.ivAddPatient.visibility = View.GONE
        }
    }

    /**
     * The child click ids must be registered for setOnItemChildClickListener to receive taps on
     * the date row and the delete icon.
     */
    private fun initAdapter() {
        binding.rvPatient.adapter = patientAdapter
        addTaskAdapter.addChildClickViewIds(R.id.llDate, R.id.itemIvDelete)
        binding.rvTask.adapter = addTaskAdapter
        // Stores which group asked for a task so the task-type picker's callback adds to that
        // group.
        addTaskAdapter.setOnAddTaskTypeListener {
            addTaskIndex = it
            visitTaskTypePicker.show()
        }
        addTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (type == 2) return@setOnItemChildClickListener
            // A non-negative addTaskIndex makes the date callback call changeVisitTaskTime for
            // this group. The picker's selection is reset to the first option each time.
            if (view.id == R.id.llDate) {
                addTaskIndex = position
                visitTaskPicker.setSelectOptions(0, 0)
                visitTaskPicker.show()
            } else if (view.id == R.id.itemIvDelete) {
                // Deletion is blocked in view mode by the early return above.
                addTaskAdapter.removeAt(position)
            }
        }
        // In view mode, only diagnosis tasks (taskType 4) react to a tap, opening read-only detail
        // with mode 3. In edit and new modes, the indices are stored for whichever launcher result
        // follows.
        addTaskAdapter.setOnItemChildListenerL { taskIndex, childIndex ->
            if (type == 2) {
                val data = addTaskAdapter.getChildAdapter(taskIndex).data[childIndex]
                if (data.taskType == 4) {//诊断任务
                    val intent = Intent(this, AddVisitDiagnoseActivity::class.java)
                    intent.putExtras(
                        AddVisitDiagnoseActivity.params(
                            3, data.conType,
                            data.taskConId, data.con, true
                        )
                    )
                    startActivity(intent)
                }
            } else {
                // Diagnosis tasks reopen the diagnosis screen in mode 2 with their current
                // consultation, and every other type goes to the text input screen.
                val task = addTaskAdapter.getChildAdapter(taskIndex).data[childIndex]
                addTaskIndex = taskIndex
                addTaskChildIndex = childIndex
                if (task.taskType == 4) {//诊断任务
                    val intent = Intent(this, AddVisitDiagnoseActivity::class.java)
                    intent.putExtras(
                        AddVisitDiagnoseActivity.params(
                            2, task.conType,
                            task.taskConId, task.con, true
                        )
                    )

                    diagnoseLauncher.launch(intent)
                } else {
                    messageLauncher.launch(
                        intent(
                            AddVisitInputActivity::class.java,
                            AddVisitActivityInitAdapterClosure3x1(this, taskIndex, childIndex)
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes the returned text into the child at the stored indices; a missing extra becomes an
     * empty string.
     */
    private val messageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val content = it.data?.getStringExtra("content") ?: ""
                addTaskAdapter.changeChildTask(addTaskIndex, addTaskChildIndex, content)
            }
        }

    //诊断
    private val messageDiagnoseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the id and conType of the chosen consultation are used. presenter.getDetail
            // loads it, and diagnoseSuccess then adds the task.
            if (it.resultCode == Activity.RESULT_OK) {
                (it.data?.getSerializableExtra("data") as? IdAndTitleEntity)?.also { data ->
                    val conType = it.data?.getIntExtra("conType", 0) ?: 0
                    presenter.getDetail(conType, data.id, this)
                }
            }
        }

    /**
     * Replaces the consultation and title of the stored child in place and refreshes only that
     * row, leaving the other tasks untouched.
     */
    private val diagnoseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                (it.data?.getSerializableExtra("data") as? DocConsultationInfoVo)?.also { conData ->
                    addTaskAdapter.getChildAdapter(addTaskIndex).data[addTaskChildIndex].also { task ->
                        task.con = conData
                        task.title = conData.title
                    }
                    addTaskAdapter.getChildAdapter(addTaskIndex)
                        .notifyItemChanged(addTaskChildIndex)
                }
            }
        }

    /**
     * Records the chosen plan's id and type on entity before requesting its detail, so a later
     * save carries the plan reference.
     */
    private val libraryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                (it.data?.getSerializableExtra("data") as? IdAndTitleEntity)?.also { data ->
                    val conType = it.data?.getIntExtra("conType", 0) ?: 0
                    entity?.also { entityData ->
                        entityData.planId = data.id
                        entityData.planType = conType
                    }
                    presenter.detail(conType, true, data.id, this)
                }
            }
        }


    /**
     * Stores the order and its status, then calls initViewListener again so view-mode buttons
     * match the real status instead of the default 0.
     */
    override fun visitOrderSuccess(entity: VisitOrderDetailEntity) {
        this.entity = entity
        status = entity.orderStatus
        initViewListener()
        binding.run {
            tvStatus.text = when (entity.orderStatus) {//0待接受，1进行中，2已完成，3已拒绝，4已过期,5未完成
                0 -> "待接受"
                1 -> "进行中"
                2 -> "已完成"
                3 -> "已拒绝"
                4 -> "已过期"
                5 -> "未完成"
                else -> ""
            }
            tvTitle.text = entity.title
            etName.setText(entity.title)
            tvVisitType.text = entity.followupTypeName
            // An empty starttime keeps the default date set in initView.
            if (entity.starttime.isNotEmpty()) tvStartTime.text = entity.starttime
        }
        // Each group receives the order's type name so its rows can show it.
        entity.taskGroups.forEach {
            it.followupTypeName = entity.followupTypeName
        }
        addTaskAdapter.setList(entity.taskGroups)
        // A patient row is built only when both id and name are non-empty. Sex and age are passed
        // as strings.
        if (entity.patientId.isNotEmpty() && entity.patientName.isNotEmpty()) {
            patientAdapter.setList(
                listOf(
                    PatientInfoEntity(
                        entity.patientId, entity.patientName,
                        entity.sex.toString(), entity.age.toString()
                    )
                )
            )
        }
    }

    /**
     * A chosen plan overwrites the type, task groups and title, both on entity, if present, and on
     * screen. The current task list is replaced, not merged.
     */
    override fun detailSuccess(entity: DocFollowupPlanInfoVo) {
        this.entity?.also {
            it.followupTypeId = entity.followupTypeId
            it.followupTypeName = entity.followupTypeName
            it.taskGroups = entity.taskGroups
            it.title = entity.title
        }
        binding.apply {
            etName.setText(entity.title)
            tvVisitType.text = entity.followupTypeName
        }
        addTaskAdapter.setList(entity.taskGroups)
    }

    /**
     * Adds a diagnosis task (taskType 4) built from the loaded consultation to the group at
     * addTaskIndex, set when the task-type picker was opened.
     */
    override fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo) {
        addTaskAdapter.addAndChangeChildTask(
            addTaskIndex, DocFollowupPlanInfoVo.TaskGroup.Task(
                entity,
                "", conType, "", "", entity.id, -1, 4, entity.title
            )
        )
    }

    /**
     * Only new orders take the first type as their default. Edited or viewed orders keep the type
     * from visitOrderSuccess.
     */
    override fun followupStatus(list: List<NetDictionaryEntity>) {
        if (list.isNotEmpty() && type == 0) {
            binding.tvVisitType.text = list[0].name
            // A null id becomes "0", so followupTypeId is 0 in that case.
            entity?.followupTypeId = (list[0].id ?: "0").toLong()
            entity?.followupTypeName = (list[0].name ?: "")
        }
        // On confirm, every group's type name is replaced and its row refreshed, and entity's type
        // id and name follow the new choice.
        visitTypePicker = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            binding.tvVisitType.text = list[options1].name
            addTaskAdapter.synData()
            val typeName = list[options1].name
            addTaskAdapter.data.forEachIndexed { index, taskGroup ->
                taskGroup.followupTypeName = typeName ?: ""
                addTaskAdapter.notifyItemChanged(index)
            }
            entity?.also {
                it.followupTypeId = (list[options1].id ?: "0").toLong()
            }
            entity?.followupTypeName = (typeName ?: "")
        }
            .setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
            .setSubCalSize(15)
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
            .setTitleText("选择随访状态")
            .setTitleSize(16)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setContentTextSize(18)
            .setCyclic(false, false, false)
            .setSelectOptions(0)
            .setOutSideCancelable(false)
            .isDialog(false)
            .build<String>()
        // Null names become empty strings. The order matches list, so options1 indexes list
        // directly.
        val arr = list.map {
            it.name ?: ""
        }
        visitTypePicker.setPicker(arr)
    }

    /**
     * The presenter passes the index of the current type text; -1 means it was not found, so the
     * previous selection stays.
     */
    override fun showVisitTypePicker(position: Int) {
        if (position != -1) {
            visitTypePicker.setSelectOptions(position)
        }
        visitTypePicker.show()
    }

    override fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>) {
        addTaskAdapter.setList(list)
    }

    /**
     * The picker is rebuilt each time the type list arrives, replacing any earlier instance.
     */
    override fun successVisitTaskType(list: List<String>) {
        visitTaskTypePicker = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (System.currentTimeMillis() - firstTime >= 1000) {
                firstTime = System.currentTimeMillis()
                addTaskAdapter.synData()
                // Option index 3 is the diagnosis task, and a group may hold only one task of
                // taskType 4.
                if (options1 == 3) {//诊断
                    val childTask = addTaskAdapter.getChildAdapter(addTaskIndex).data
                    if (childTask.any { it.taskType == 4 }) {
                        show("不可重复添加任务")
                    } else {
                        messageDiagnoseLauncher.launch(
                            intent(
                                VisitLibraryActivity::class.java, AddVisitActivitySuccessVisitTaskTypeClosure1x2
                            )
                        )
                    }
                } else {
                    // The task type is the option index plus one, so option 0 gives type 1 and
                    // option 3 would give 4, matching the diagnosis check above.
                    val taskType = options1 + 1
                    val lastTitle = when (options1) {
                        0 -> "请近日前往医院复诊"
                        1 -> "请遵医嘱按时按量用药"
                        2 -> "请今日更换药物"
                        4 -> "请按照随访任务进行"
                        else -> ""
                    }
                    addTaskAdapter.addChildTask(
                        addTaskIndex, Task(
                            content = lastTitle, taskType = taskType, title = "【${taskType.visitTaskType()}】"
                        )
                    )
                }
            }
        }
            .setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
            .setSubCalSize(15)
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
            .setTitleText("选择随访任务")
            .setTitleSize(16)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setContentTextSize(18)
            .setCyclic(false, false, false)
            .setSelectOptions(0)
            .setOutSideCancelable(false)
            .isDialog(false)
            .build<String>()
        visitTaskTypePicker.setPicker(list)
    }

    /**
     * Opens the chat screen with the entity the presenter returned.
     */
    override fun visitChatSuccess(entity: VisitChatEntity) {
        startActivity(
            intent(
                VisitChatActivity::class.java,
                AddVisitActivityVisitChatSuccessClosure(entity)
            )
        )
    }

    /**
     * Returning RESULT_OK lets a caller that launched this screen for a change reload its own
     * data.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Handles the two old-style request codes. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == requestPatient) {
            // sendType is updated even when no patient list is returned, defaulting to 1.
            sendType = data?.getIntExtra("PARAM_SEND_TYPE", 1) ?: 1
            data?.getParcelableArrayListExtra<PatientInfoEntity>("patient_info")
                ?.also {
                    // groupId and the patient list are replaced only when the list extra is
                    // present.
                    groupId = data.getStringExtra("PARAM_GROUP_ID") ?: ""
                    patientAdapter.setList(it)
                }
        } else if (requestCode == requestChange) {
            obtainData()
        }
    }
}
