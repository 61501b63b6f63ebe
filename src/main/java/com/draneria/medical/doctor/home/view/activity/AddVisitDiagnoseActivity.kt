/*
 * Hosts one follow-up questionnaire screen that shows, creates, edits or previews a questionnaire
 * and its list of subjects. `initView` injects the router extras, then uses `type` to choose the
 * title and decide whether the form is read-only; it also wires the buttons and the subject list.
 * `obtainData` asks the presenter for details, and the presenter hands them back through
 * `detailSuccess`. Choice and text subjects are edited in child screens started through two
 * launchers. Their results either replace the row at `changePosition` or are appended.
 * `saveEntity` must run before any preview, local return or presenter save, because it copies the
 * form into `entity`.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseContract
import com.draneria.medical.doctor.home.databinding.ActivityAddVisitDiagnoseBinding
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.presenter.AddVisitDiagnosePresenter
import com.draneria.medical.doctor.home.view.adapter.AddVisitDiagnoseAdapter
import com.draneria.mvp.BaseMVPActivity
import java.util.Collections

class AddVisitDiagnoseActivity :
    BaseMVPActivity<AddVisitDiagnosePresenter, ActivityAddVisitDiagnoseBinding>(),
    AddVisitDiagnoseContract.View {

    /**
     * 0=随访问卷详情
     * 1=新建随访问卷
     * 2=编辑随访问卷
     * 3=预览
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0

    /**
     * 0=系统随访问卷
     * 其他：编辑
     */
    @JvmField
    @Autowired(name = "queryType")
    var queryType = 0

    /**
     * Record id read from the "id" extra and passed to `getDetail` and `delete`. A non-blank value
     * shows the delete button, but only when `queryType` is not 0.
     */
    @JvmField
    @Autowired(name = "id")
    var recordId: String? = null

    /**
     * The questionnaire being shown or edited. It can come from the intent or from
     * `detailSuccess`, and `saveEntity` creates an empty one if it is still null.
     */
    @JvmField
    @Autowired(name = "entity")
    var entity: DocConsultationInfoVo? = null

    /**
     * 本地编辑：点击保存后把问卷直接返回给上一个界面并关闭
     */
    @JvmField
    @Autowired(name = "isLocal")
    var isLocal = false

    /**
     * 单选题 多选题
     */
    private val singleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Serves both single-choice and multiple-choice editors, since both return a `Subject`
            // under "data".
            if (it.resultCode == Activity.RESULT_OK) {
                // A result without a `Subject` under "data" is dropped, and the list stays
                // unchanged.
                val subject =
                    it.data?.getSerializableExtra("data") as? DocConsultationInfoVo.Subject
                        ?: return@registerForActivityResult
                // -1 means the editor was opened from an add button, so the subject is appended.
                // Any other value replaces the row being edited.
                if (changePosition != -1) {
                    adapter.data[changePosition] = subject
                    adapter.notifyItemChanged(changePosition)
                } else {
                    adapter.addData(subject)
                    notifyAdapter()
                }
            }
        }

    /**
     * 问答题
     */
    private val answerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A missing title becomes an empty string, so an empty text question can still be
                // added or written back.
                val title = it.data?.getStringExtra("title") ?: ""
                if (changePosition != -1) {
                    (adapter.data[changePosition] as DocConsultationInfoVo.Subject).question = title
                    adapter.notifyItemChanged(changePosition)
                } else {
                    adapter.addData(DocConsultationInfoVo.Subject(question = title, type = 3))
                    notifyAdapter()
                }
            }
        }


    private val adapter by lazy { AddVisitDiagnoseAdapter() }

    //当前修改的位置
    private var changePosition = -1
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything below, because `type`, `queryType`, `isLocal`, `recordId` and
        // `entity` are only filled by this call. For example, `type` 2 with `queryType` 0 gets the
        // system questionnaire title.
        ARouter.getInstance().inject(this)
        setTitleName(
            when (type) {
                0 -> "随访问卷详情"
                1 -> {
                    "新建随访问卷"
                }
                2 -> if (queryType == 0) {
                    "系统随访问卷"
                } else {
                    "编辑随访问卷"
                }
                3 -> {
                    "随访问卷预览"
                }
                else -> ""
            }
        )
        // Modes 0 and 3 hide all editing controls, disable both text fields and the row edit
        // icons, and fill the form from the passed entity straight away.
        if (type == 0 || type == 3) {
            binding.flChoice.isGone = true
            binding.flPreviewAndSave.isGone = true
            binding.etName.isEnabled = false
            binding.etContent.isEnabled = false
            adapter.isEdit = false
            initViewData()
        }
        // Only a non-local questionnaire with `queryType` 0 gets the longer "save to my
        // questionnaires" label.
        binding.tvSave.text = if (queryType == 0 && !isLocal) {
            "保存到我的随访问卷"
        } else "保存"
        binding.tvDelete.isVisible = recordId?.isNotBlank() == true && queryType != 0

        binding.tvPreview.setOnClickListener {
            // The form is saved into `entity` first, so the preview screen (`type` 3, read-only)
            // receives what is currently typed.
            saveEntity()
            startActivity(Intent(this, AddVisitDiagnoseActivity::class.java).apply {
                putExtras(params(3, queryType, entity = entity))
            })
        }
        binding.tvDelete.setOnClickListener {
            MaterialDialog(this).title(text = "提示").message(text = "确定删除该问卷吗？").show {
                positiveButton(text = "确定") {
                    presenter.delete(recordId, this@AddVisitDiagnoseActivity)
                }
                negativeButton(text = "取消")
            }
        }
        binding.tvSave.setOnClickListener {
            saveEntity()
            // In local mode the questionnaire goes back to the caller under "data" and the
            // presenter is never called.
            if (isLocal) {
                val intent = Intent()
                intent.putExtra("data", entity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                presenter.editOrAdd(entity, this)
            }
        }
        binding.tvSingle.setOnClickListener {
            // Reset so the result is appended instead of overwriting a row that was edited
            // earlier.
            changePosition = -1
            singleLauncher.launch(
                Intent(
                    this,
                    AddVisitDiagnoseChoiceActivity::class.java
                ).apply {
                    putExtras(
                        AddVisitDiagnoseChoiceActivity.params(
                            DocConsultationInfoVo.Subject(
                                type = 1
                            )
                        )
                    )
                })
        }
        binding.tvMultiple.setOnClickListener {
            changePosition = -1
            // Multiple choice reuses the single-choice launcher and editor. Only the seeded
            // subject type 2 differs.
            singleLauncher.launch(
                Intent(
                    this,
                    AddVisitDiagnoseChoiceActivity::class.java
                ).apply {
                    putExtras(
                        AddVisitDiagnoseChoiceActivity.params(
                            DocConsultationInfoVo.Subject(
                                type = 2
                            )
                        )
                    )
                })
        }

        binding.tvAnswer.setOnClickListener {
            changePosition = -1
            answerLauncher.launch(Intent(this, AddVisitInputActivity::class.java).apply {
                putExtras(AddVisitInputActivity.params(6))
            })
        }

        initAdapter()
    }


    override fun obtainData() {
        presenter.getDetail(queryType, recordId, entity, this)
    }

    private fun initViewData() {
        binding.etName.setText(entity?.title)
        binding.etContent.setText(entity?.description)
        adapter.setList(entity?.subjects)

    }

    private fun notifyAdapter() {
        // Rebinds the row that was last before the append. For example, after an append to a list
        // of 3, row 1 is refreshed. With a single row, nothing is notified.
        if (adapter.data.size - 2 >= 0) {
            adapter.notifyItemChanged(adapter.data.size - 2)
        }
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(
            R.id.itemIvUp,
            R.id.itemIvDown,
            R.id.itemIvEdit,
            R.id.itemIvDelete
        )
        binding.rv.adapter = adapter
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.itemIvUp -> {
                    // Moving up is skipped for the first row. After the swap, both rows are
                    // rebound so each shows the state for its new index.
                    if (position > 0) {
                        Collections.swap(adapter1.data, position, position - 1)
                        adapter1.notifyItemMoved(position, position - 1)
                        adapter1.notifyItemChanged(position)
                        adapter1.notifyItemChanged(position - 1)
                    }
                }
                R.id.itemIvDown -> {
                    // Moving down is skipped for the last row.
                    if (position < adapter1.data.size - 1) {
                        Collections.swap(adapter1.data, position, position + 1)
                        adapter1.notifyItemMoved(position, position + 1)
                        adapter1.notifyItemChanged(position)
                        adapter1.notifyItemChanged(position + 1)
                    }
                }
                R.id.itemIvEdit -> {
                    // Stored before launching, so the matching launcher writes the result back
                    // into this row.
                    changePosition = position
                    val subject = adapter1.getItem(position) as DocConsultationInfoVo.Subject
                    // Subjects of any type other than 1, 2 or 3 open no editor, even though
                    // `changePosition` is already set.
                    when (subject.type) {
                        1, 2 -> {
                            val intent = Intent(
                                this,
                                AddVisitDiagnoseChoiceActivity::class.java
                            ).apply {
                                putExtras(AddVisitDiagnoseChoiceActivity.params(subject))
                            }
                            singleLauncher.launch(intent)
                        }
                        3 -> {
                            val intent = Intent(this, AddVisitInputActivity::class.java).apply {
                                putExtras(AddVisitInputActivity.params(6, subject.question))
                            }
                            answerLauncher.launch(intent)
                        }
                    }


                }
                R.id.itemIvDelete -> {
                    // After removal, the new last row is rebound.
                    adapter1.removeAt(position)
                    adapter1.notifyItemChanged(adapter1.data.size - 1)
                }
            }
        }


    }

    /**
     * Called by the presenter after a save or delete. It returns `RESULT_OK` to the caller and
     * closes the screen.
     */
    override fun success() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Replaces the current questionnaire with the loaded one and refills the title, description
     * and subject list.
     */
    override fun detailSuccess(entity: DocConsultationInfoVo) {
        this.entity = entity
        initViewData()
    }


    private fun saveEntity() {
        entity = if (entity == null) DocConsultationInfoVo() else entity
        // With `queryType` 0 the id is overwritten with "0", so the saved questionnaire does not
        // keep the system record's id.
        if (queryType == 0) {
            entity?.id = "0"
        }
        entity?.title = binding.etName.text.toString()
        entity?.description = binding.etContent.text.toString()
        // The subjects are taken from the adapter, so the saved order and content match the list
        // as displayed.
        entity?.subjects = adapter.data
    }

    companion object {
        fun params(
            type: Int,
            queryType: Int,
            recordId: String? = null,
            entity: DocConsultationInfoVo? = null,
            isLocal: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("queryType", queryType)
            bundle.putString("id", recordId)
            bundle.putSerializable("entity", entity)
            bundle.putBoolean("isLocal", isLocal)
            return bundle
        }
    }
}
