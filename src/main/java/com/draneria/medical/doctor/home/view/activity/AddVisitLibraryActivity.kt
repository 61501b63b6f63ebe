/*
 * Creates, edits or displays a follow-up plan made of task groups, each of which holds tasks.
 * ARouter injects the launch arguments type, queryType and id, which choose the title, which
 * controls can be edited, and what the presenter loads in obtainData. Presenter results come back
 * through the AddVisitContract.View callbacks, which fill the form, build the option pickers and
 * refresh the task adapter. Adapter clicks store the target group and task in addTaskIndex and
 * addTaskChildIndex, and later picker or activity-result callbacks read those indices, so each
 * flow sets them before it opens a picker or screen. Saving copies the form into the loaded
 * entity, and a successful save finishes with RESULT_OK.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.base.utils.EditLengthWatcher
import com.draneria.base.utils.intent
import com.draneria.base.utils.visitTaskType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddVisitContract
import com.draneria.medical.doctor.home.databinding.ActivityAddVisitLibraryBinding
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.home.presenter.AddVisitPresenter
import com.draneria.medical.doctor.home.view.adapter.VisitAddTaskAdapter
import com.draneria.medical.doctor.home.view.dialog.visitTaskTimeDialog
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

class AddVisitLibraryActivity : BaseMVPActivity<AddVisitPresenter, ActivityAddVisitLibraryBinding>(), AddVisitContract.View {

    companion object {
        fun params(type: Int = 0, queryType: Int = 0, id: String? = null): Bundle {
            return Bundle().apply {
                this.putInt("type", type)
                this.putInt("queryType", queryType)
                this.putString("id", id)
            }
        }
    }

    /**
     * Stays null until ARouter.inject runs in initView, and is then passed unchanged to
     * presenter.detail.
     */
    @Autowired(name = "id")
    @JvmField
    var visitId: String? = null

    @Autowired(name = "queryType")
    @JvmField
    var queryType = 0

    /**
     * Mode switch read throughout the class: 2 disables editing, hides add and save, and limits
     * child clicks to opening consultation tasks read-only.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 0

    /**
     * Stays null until detailSuccess runs, so a save tap before the detail arrives does nothing.
     */
    private var entity: DocFollowupPlanInfoVo? = null

    private lateinit var visitTaskPicker: OptionsPickerView<String>
    private lateinit var visitTaskTypePicker: OptionsPickerView<String>
    private lateinit var visitTypePicker: OptionsPickerView<String>

    /**
     * Created on first access. The result launchers and picker callbacks all work on this same
     * instance.
     */
    internal val addTaskAdapter: VisitAddTaskAdapter by lazy(AddVisitLibraryActivityAddTaskAdapterClosure2)
    /**
     * A value of -1 means "no group chosen". The time picker callback reads it to tell a new group
     * apart from a time change on an existing group.
     */
    private var addTaskIndex = -1
    /**
     * Child position within group addTaskIndex. The message and diagnose result launchers use it
     * to find the task they update.
     */
    private var addTaskChildIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because the title and initViewListener both read the injected type and
        // queryType.
        ARouter.getInstance().inject(this)
        setTitleName(
            when (type) {
                0 -> "新增随访计划"
                1 -> if (queryType == 0) "系统随访计划" else "编辑随访计划"
                2 -> "查看随访计划"
                else -> "查看随访计划"
            }
        )

        // initViewListener builds visitTaskPicker, which the adapter's date click in initAdapter
        // shows, so this order must be kept.
        initViewListener()
        initAdapter()
    }

    override fun obtainData() {
        // The false flag separates this initial load from the library reload in libraryLauncher,
        // which passes true with the returned conType.
        presenter.detail(queryType, false, visitId, this)
        presenter.getVisitTaskTypeData(this)
        presenter.getFollowUpType(this)
    }

    private fun initViewListener() {
        // Three layouts: type 2 is read-only, queryType 1 fixes the name and visit type, and all
        // other cases allow full editing plus choosing from the library.
        if (type == 2) {
            binding.etName.isEnabled = false
            binding.llVisitType.isEnabled = false
            binding.tvAddTask.visibility = View.GONE
            binding.tvSave.visibility = View.GONE
        } else if (queryType == 1) {

            binding.etName.isEnabled = false
            binding.ivNameNext.visibility = View.GONE
            binding.tvVisitType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        } else {
            binding.tvSave.text = "保存到我的随访库"
            binding.etName.isEnabled = true
            // Caps the plan name at 60 characters.
            binding.etName.addTextChangedListener(EditLengthWatcher(60, binding.etName, null))
            binding.tvVisitType.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.home_ic_next_grey,
                0
            )
            binding.llVisitType.setOnClickListener {
                // If the follow-up types have not arrived yet, the tap only requests them again.
                // followupStatus then builds the picker but does not show it.
                if (this::visitTypePicker.isInitialized) {
                    presenter.showVisitTypePicker(binding.tvVisitType.text.toString())
                } else {
                    presenter.getFollowUpType(this)
                }
            }

            binding.ivNameNext.setOnClickListener {
                val intent = Intent(this, VisitLibraryActivity::class.java)
                intent.putExtras(VisitLibraryActivity.params(1, 0))
                libraryLauncher.launch(intent)
            }
        }

        binding.tvAddTask.setOnClickListener {
            // A visit type must be chosen first, because new groups are created with the current
            // visit-type text.
            if (binding.tvVisitType.text.isEmpty()) {
                ToastUtils.showShort("请选择随访类型")
                return@setOnClickListener
            }
            // Resetting both indices makes the time picker callback take the add-group branch
            // instead of changing an existing group's time.
            addTaskIndex = -1
            addTaskChildIndex = -1
            visitTaskPicker.show()
        }

        // Every path that reads addTaskAdapter.data first calls synData. Here it runs before the
        // presenter builds a new list, which comes back through changeVisitTaskList.
        visitTaskPicker = visitTaskTimeDialog(this) { p0, p1 ->
            addTaskAdapter.synData()
            if (addTaskIndex == -1) {
                presenter.addVisitTaskList(
                    binding.tvVisitType.text.toString(),
                    addTaskAdapter.data, p0, p1
                )
            } else {
                presenter.changeVisitTaskTime(addTaskAdapter.data, addTaskIndex, p0, p1)
            }
        }

        binding.tvSave.setOnClickListener {
            // When queryType is 0 the id is blanked before saving. The task groups and title are
            // then taken from the adapter and name field.
            entity?.apply {
                if (queryType == 0) {
                    id = ""
                }
                addTaskAdapter.synData()
                taskGroups = addTaskAdapter.data
                title = binding.etName.text.toString()
            }
            entity?.let { presenter.save(it, this) }
        }
    }

    private fun initAdapter() {
        // Only these two child views raise the item-child click handled below.
        addTaskAdapter.addChildClickViewIds(R.id.llDate, R.id.itemIvDelete)
        if (type == 2) addTaskAdapter.setEdit(false)
        binding.rvTask.adapter = addTaskAdapter

        // Records which group receives the new task. If the task-type picker is not built yet, the
        // tap only fetches its data.
        addTaskAdapter.setOnAddTaskTypeListener {
            addTaskIndex = it
            if (this::visitTaskTypePicker.isInitialized) {
                visitTaskTypePicker.show()
            } else {
                presenter.getVisitTaskTypeData(this)
            }
        }
        addTaskAdapter.setOnItemChildClickListener { _, view, position ->
            if (type == 2) return@setOnItemChildClickListener
            // Time change for an existing group: addTaskIndex becomes the row, and the picker is
            // reset to its first options before showing.
            if (view.id == R.id.llDate) {
                addTaskIndex = position
                visitTaskPicker.setSelectOptions(0, 0)
                visitTaskPicker.show()
            } else if (view.id == R.id.itemIvDelete) {
                addTaskAdapter.removeAt(position)
            }
        }

        // Records the tapped group and task for the result launchers. Consultation tasks (taskType
        // 4) open the diagnose screen in mode 2, and any other type opens the text input screen.
        addTaskAdapter.setOnItemChildListenerL { listPos, childPos ->
            if (type != 2) {
                val info =
                    (addTaskAdapter.getChildAdapter(listPos).data[childPos] as DocFollowupPlanInfoVo.TaskGroup.Task)
                addTaskIndex = listPos
                addTaskChildIndex = childPos
                if (info.taskType == 4) {
                    val intent = Intent(this, AddVisitDiagnoseActivity::class.java)
                    intent.putExtras(
                        AddVisitDiagnoseActivity.params(
                            2,
                            info.conType,
                            info.taskConId,
                            info.con,
                            true
                        )
                    )
                    diagnoseLauncher.launch(intent)
                } else {
                    messageLauncher.launch(
                        intent(
                            this,
                            AddVisitInputActivity::class.java,
                            AddVisitLibraryActivityInitAdapterClosure3x1(this, listPos, childPos)
                        )
                    )
                }
            } else {
                // Read-only mode only opens consultation tasks, in mode 3. Taps on other task
                // types do nothing.
                val info =
                    (addTaskAdapter.getChildAdapter(listPos).data[childPos] as DocFollowupPlanInfoVo.TaskGroup.Task)
                if (info.taskType == 4) {
                    val intent = Intent(this, AddVisitDiagnoseActivity::class.java)
                    intent.putExtras(
                        AddVisitDiagnoseActivity.params(
                            3,
                            info.conType,
                            info.taskConId,
                            info.con,
                            true
                        )
                    )
                    diagnoseLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Also reached after a pick from the library, so the whole form, including every task group,
     * is replaced by the loaded plan.
     */
    override fun detailSuccess(entity: DocFollowupPlanInfoVo) {
        this.entity = entity
        binding.etName.setText(entity.title)
        binding.tvVisitType.setText(entity.followupTypeName)
        addTaskAdapter.setList(entity.taskGroups)
    }

    /**
     * Reached after messageDiagnoseLauncher asks the presenter for consultation details, and adds
     * a taskType 4 task to the group at addTaskIndex.
     */
    override fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo) {
        addTaskAdapter.addAndChangeChildTask(
            addTaskIndex, DocFollowupPlanInfoVo.TaskGroup.Task(
                entity,
                "",
                conType,
                "",
                "",
                entity.id,
                -1,
                4,
                entity.title
            )
        )
    }

    /**
     * Preselects the first follow-up type only for a new plan. A null id becomes "0", so for
     * example a null first id stores 0L.
     */
    override fun followupStatus(list: List<NetDictionaryEntity>) {
        if (list.isNotEmpty() && type == 0) {
            binding.tvVisitType.setText(list[0].name)
            this.entity?.followupTypeId = (list[0].id ?: "0").toLong()
            this.entity?.followupTypeName = list[0].name ?: ""
        }
        // On confirm, the chosen name is written to the text view, the entity, and every task
        // group's followupTypeName. Picking index 2 sets all groups to list[2].name.
        visitTypePicker =
            OptionsPickerBuilder(this) { index: Int, optionsPosition: Int, index2: Int, v: View? ->
                binding.tvVisitType.setText(list[index].name)
                addTaskAdapter.synData()
                addTaskAdapter.data.forEachIndexed { index3, item ->
                    (item as DocFollowupPlanInfoVo.TaskGroup).followupTypeName =
                        list[index].name ?: ""
                    addTaskAdapter.notifyItemChanged(index3)
                }
                this.entity?.followupTypeId = (list[index].id ?: "0").toLong()
                this.entity?.followupTypeName = list[index].name ?: ""
            }.setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
                .setSubCalSize(15)
                .setCancelText("取消")
                .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
                .setTitleText("选择随访状态")
                .setTitleSize(16).setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setContentTextSize(18)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .isDialog(false)
                .build()
        visitTypePicker.setPicker(list.map { it.name ?: "" })
    }

    /**
     * A position of -1 leaves the picker's previous selection in place. Callers check that
     * visitTypePicker is initialized before reaching here.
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

    override fun successVisitTaskType(list: List<String>) {
        // Picker position maps to taskType as index + 1, so position 0 gives taskType 1 and
        // position 3 gives taskType 4.
        visitTaskTypePicker = OptionsPickerBuilder(this) { index: Int, optionsPosition: Int, index2: Int, v: View? ->
            addTaskAdapter.synData()
            // Position 3 is the consultation entry. Instead of adding a task directly, it opens
            // the library picker, and the task is added later in diagnoseSuccess.
            if (index == 3) {
                // A group may hold only one consultation task (task type 4)
                if (addTaskAdapter.getChildAdapter(addTaskIndex).data.any { it.taskType == 4 }) {
                    show("不可重复添加任务")
                    return@OptionsPickerBuilder
                }
                messageDiagnoseLauncher.launch(
                    intent(this, VisitLibraryActivity::class.java, AddVisitLibraryActivitySuccessVisitTaskTypeClosure1x2)
                )
            } else {
                // Other positions add a task with a title built from visitTaskType(index + 1) and
                // preset content chosen by the same index.
                addTaskAdapter.addChildTask(
                    addTaskIndex, DocFollowupPlanInfoVo.TaskGroup.Task(
                        taskType = index + 1,
                        title = "【${visitTaskType(index + 1)}】",
                        content = when (index) {
                            0 -> "请近日前往医院复诊"
                            1 -> "请遵医嘱按时按量用药"
                            2 -> "请今日更换药物"
                            3 -> ""
                            4 -> "请按照随访任务进行"
                            else -> ""
                        }
                    )
                )
            }
        }.setSubmitText("确认")
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_218DFF))
            .setSubCalSize(15)
            .setCancelText("取消")
            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))
            .setTitleText("选择随访任务")
            .setTitleSize(16).setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.BLACK)
            .setContentTextSize(18)
            .setCyclic(false, false, false)
            .setSelectOptions(0)
            .setOutSideCancelable(false)
            .isDialog(false)
            .build()
        // Building the picker only sets its options. It is shown on a later tap from the adapter's
        // add-task listener.
        visitTaskTypePicker.setPicker(list)
    }

    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun visitChatSuccess(entity: VisitChatEntity) {
    }

    override fun visitOrderSuccess(entity: VisitOrderDetailEntity) {

    }

    /**
     * Like the other launchers, this is registered as a property initializer, so registration
     * happens before the activity starts, as registerForActivityResult requires.
     */
    private val messageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing content extra becomes an empty string, which replaces the task's content
            // at the recorded indices.
            val custom = it.data?.getStringExtra("content") ?: ""
            addTaskAdapter.changeChildTask(addTaskIndex, addTaskChildIndex, custom)
        }
    }

    private val diagnoseLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data =
                (it.data?.getSerializableExtra("data")) ?: return@registerForActivityResult
            // Results that are not a DocConsultationInfoVo are ignored. Otherwise the recorded
            // task is edited in place and only that child row is refreshed.
            if (data !is DocConsultationInfoVo) return@registerForActivityResult
            val task =
                (addTaskAdapter.getChildAdapter(addTaskIndex).data[addTaskChildIndex] as DocFollowupPlanInfoVo.TaskGroup.Task)
            task.con = data
            task.title = data.title
            addTaskAdapter.getChildAdapter(addTaskIndex).notifyItemChanged(addTaskChildIndex)
        }
    }

    private val libraryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val entity =
                    (it.data?.getSerializableExtra("data")) ?: return@registerForActivityResult
                if (entity !is IdAndTitleEntity) return@registerForActivityResult
                // A missing conType defaults to 0. It is then passed as the query type for
                // reloading the chosen plan.
                val conType = it.data?.getIntExtra("conType", 0) ?: 0
                presenter.detail(conType, true, entity.id, this)
            }
        }

    private val messageDiagnoseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val entity =
                (it.data?.getSerializableExtra("data")) ?: return@registerForActivityResult
            if (entity !is IdAndTitleEntity) return@registerForActivityResult
            val conType = it.data?.getIntExtra("conType", 0) ?: 0
            // Its result arrives in diagnoseSuccess, which relies on addTaskIndex still holding
            // the group chosen when the task-type picker was opened.
            presenter.getDetail(conType, entity.id, this)
        }
    }

}
