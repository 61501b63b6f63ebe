/*
 * Shows one patient. loadData asks presenter.patientDetail for patientId; success stores the
 * entity, fills the header and then asks for the consultation records and follow-up orders by
 * userId(), whose results fill recordAdapter and visitAdapter. Group and remark edits run in child
 * activities, and their results go back to the presenter. Chat, new follow-up and order chat open
 * ARouter paths. Pull-to-refresh runs the whole chain again, and load more is turned off.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.draneria.base.utils.age
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.PatientDetailContract
import com.draneria.medical.doctor.patient.databinding.ActivityPatientDetailBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.PatientEntity
import com.draneria.medical.doctor.patient.presenter.PatientDetailPresenter
import com.draneria.medical.doctor.patient.view.adapter.PatientVisitAdapter
import com.draneria.medical.doctor.patient.view.adapter.SurveyAdapter
import com.draneria.medical.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 患者详情：资料、分组、备注、问诊记录、随访；发消息（随访互动）、发起随访、进入问诊
 */
class PatientDetailActivity : BaseMVPActivity<PatientDetailPresenter, ActivityPatientDetailBinding>(),
    PatientDetailContract.View {

    /**
     * The value is read from the "patientId" extra in initView and is used only for the detail
     * request and as the userId() fallback.
     */
    @JvmField
    var patientId: String = ""

    /**
     * This stays null until the first detail arrives, so actions before then fall back to empty
     * strings or patientId.
     */
    private var entity: PatientEntity? = null
    private val recordAdapter by lazy { SurveyAdapter() }
    private val visitAdapter by lazy { PatientVisitAdapter() }

    //更改分组
    private val groupLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("json")
        if (result.resultCode != Activity.RESULT_OK || json == null) return@registerForActivityResult
        // An entry without an id adds an empty string to the join, so ids "3" and null give "3,".
        val ids = JSONArray.parseArray(json, GroupListEntity::class.java).joinToString(",") { it.id ?: "" }
        presenter.changeGroup(ids, userId())
    }

    //修改备注
    private val nodeLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val content = result.data?.getStringExtra("content")
        // Only RESULT_OK with content changes the remark; a cleared field still sends "".
        if (result.resultCode == Activity.RESULT_OK && content != null) presenter.changeNode(userId(), content)
    }

    override fun initView(savedInstanceState: Bundle?) {
        patientId = intent.getStringExtra("patientId") ?: ""
        setTitleName("患者详情")
        binding.rvInfo.adapter = recordAdapter
        recordAdapter.setEmptyView(getEmptyView(binding.rvInfo))
        recordAdapter.addChildClickViewIds(R.id.itemTvAn, R.id.itemTvPackUp)
        // A tap on either child view flips the item's expansion flag and redraws only that row.
        recordAdapter.setOnItemChildClickListener { _, _, position ->
            val item = recordAdapter.getItem(position)
            item.isExpansion = !item.isExpansion
            recordAdapter.notifyItemChanged(position)
        }
        recordAdapter.setOnItemClickListener { _, _, position ->
            presenter.getInquiryOrder(recordAdapter.getItem(position).id ?: "", this)
        }
        binding.rvVisit.adapter = visitAdapter
        visitAdapter.setEmptyView(getEmptyView(binding.rvVisit))
        // Type 2 together with the order's status opens the existing follow-up instead of creating
        // one.
        visitAdapter.setOnItemClickListener { _, _, position ->
            val item = visitAdapter.getItem(position)
            //随访详情
            ARouter.getInstance().build("/home/addVisitActivity")
                .withInt("type", 2).withInt("status", item.orderStatus).withString("id", item.id)
                .navigation()
        }
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRefresh.setOnRefreshListener {
            loadData()
            // The spinner is stopped right away rather than when the data returns.
            it.finishRefresh()
        }
    }

    override fun obtainData() {
        loadData()
        binding.viewClickGroup.setOnClickListener {
            groupLaunch.launch(Intent(this, GroupChangeActivity::class.java).apply {
                putExtra("selectType", false)
                putExtra("patientName", entity?.name ?: "")
                // The current group ids are split with blanks removed, so the picker can preselect
                // them.
                putStringArrayListExtra("selectGroupList", ArrayList(entity?.groupIds?.split(",")?.filter { it.isNotBlank() } ?: emptyList()))
            })
        }
        binding.viewClickNode.setOnClickListener {
            nodeLaunch.launch(Intent(this, NodeChangeActivity::class.java).putExtra("content", entity?.remark ?: ""))
        }
        binding.tvChat.setOnClickListener {
            // The result arrives in visitChatSuccess, which opens the follow-up chat.
            presenter.createChat(userId(), entity?.userId ?: "", this)
        }
        binding.tvVisit.setOnClickListener {
            // Does nothing until the detail has loaded.
            val patient = entity ?: return@setOnClickListener
            val info = PatientInfoEntity(patient.userId ?: patientId, patient.name ?: "", patient.sex ?: "", patient.birthday ?: "")
            //新建随访
            ARouter.getInstance().build("/home/addVisitActivity").withInt("type", 0).withParcelable("patient", info).navigation()
        }
        binding.tvDiagnose.setOnClickListener {
            //最近一次问诊
            val record = recordAdapter.data.firstOrNull()
            if (record == null) show("暂无问诊记录") else presenter.getInquiryOrder(record.id ?: "", this)
        }
        binding.tvRecordMore.setOnClickListener {
            // The home module's activity is started by a class-name string, so renaming it there
            // breaks this start only at run time.
            startActivity(Intent().setClassName(this, HOME_PATIENT_RECORD).apply {
                putExtra("title", "问诊记录")
                putExtra("patientId", userId())
            })
        }
        binding.tvVisitMore.setOnClickListener {
            ARouter.getInstance().build("/home/VisitOrderActivity").withString("patientId", userId()).navigation()
        }
    }

    private fun loadData() {
        presenter.patientDetail(patientId)
    }

    //患者的用户id：问诊记录、随访、分组与备注都按它查改
    private fun userId() = entity?.userId ?: patientId

    override fun success(entity: PatientEntity) {
        this.entity = entity
        // Empty parts are dropped and the rest are joined by two spaces, so a name "Li", an empty
        // sex and an age "30" give "Li  30".
        binding.tvName.text = listOf(entity.name ?: "", entity.sex.sex(), entity.birthday.age())
            .filter { it.isNotEmpty() }.joinToString("  ")
        binding.tvGroup.text = if (entity.groupName.isNullOrEmpty()) "默认分组" else entity.groupName
        binding.tvNode.text = if (entity.remark.isNullOrEmpty()) "修改备注" else entity.remark
        // Both lists are requested only after the detail arrives, because they are keyed by
        // userId(); follow-ups ask for page 1.
        presenter.patientRecord(userId())
        presenter.getVisitOrder(userId(), 1, this)
    }

    override fun recordSuccess(list: MutableList<RecordEntity>) {
        recordAdapter.setList(list)
    }

    override fun visitChatSuccess(entity: VisitChatEntity) {
        ARouter.getInstance().build("/home/visitChatActivity").withSerializable("chatInfo", entity).navigation()
    }

    override fun visitList(list: MutableList<DocOrderListVo>) {
        visitAdapter.setList(list)
    }

    /**
     * 进入该问诊订单的聊天
     */
    override fun diagnosisSuccess(orderId: String, entity: PatientDiagnosisEntity) {
        ARouter.getInstance().build("/home/chatActivity")
            .withString("orderId", orderId)
            .withString("imId", entity.userId)
            .withInt("status", entity.status ?: 0)
            .withInt("consultType", entity.consultType ?: 0)
            .withString("endTime", entity.endTime)
            .navigation()
    }

    companion object {
        //患者的问诊记录列表（home 模块）
        private const val HOME_PATIENT_RECORD = "com.draneria.medical.doctor.home.patient.view.activity.HomePatientRecordActivity"
    }
}
