/*
 * Builds and sends a group message. The receivers are picked in GroupSelectActivity and come back
 * through selectLaunch, presenter.sendCount supplies the number of all patients, and the send
 * button passes the trimmed text, sendType and the joined ids to presenter.sendGroupMsg. When the
 * activity starts with a "msgId" extra, historyDetailSuccess fills in the content, time, names and
 * ids. showSelected runs after each change to sendType, selectIds or allCount, so the counter
 * stays in step.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupSendContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupSendBinding
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.medical.doctor.patient.presenter.GroupSendPresenter
import com.draneria.medical.doctor.patient.view.adapter.ReceiveAdapter
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 群发消息：选择接收患者（按分组），填写内容后发送；从群发记录进入时带出原消息
 */
class GroupSendActivity : BaseMVPActivity<GroupSendPresenter, ActivityGroupSendBinding>(),
    GroupSendContract.View {

    //1 选中的患者，2 全部患者
    private var sendType = 1
    /**
     * These ids are sent to the presenter joined by commas, and they are handed back to the picker
     * so it can restore the choice.
     */
    private var selectIds = arrayListOf<String>()
    /**
     * This number is filled by countSuccess and shown only while sendType is 2.
     */
    private var allCount = 0
    private val adapter by lazy { ReceiveAdapter() }

    /**
     * A cancel or a missing intent leaves the earlier choice as it was; otherwise the type, the
     * ids and the shown names are all replaced together.
     */
    private val selectLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        // A missing extra falls back to type 1, selected patients.
        sendType = data.getIntExtra(GroupSelectActivity.PARAM_SEND_TYPE, 1)
        selectIds = data.getStringArrayListExtra(GroupSelectActivity.PARAM_ID_LIST) ?: arrayListOf()
        val patients = data.getParcelableArrayListExtra<PatientInfoEntity>("patient_info") ?: arrayListOf()
        adapter.setList(patients.map { it.name })
        showSelected()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("群发消息")
        tvBarRight.text = getString(R.string.patient_group_send_history)
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener {
            startActivity(Intent(this, GroupHistoryActivity::class.java))
        }
        binding.rvInfo.adapter = adapter
        // Shows the current length against 500, for example "12/500".
        binding.editContent.doAfterTextChanged { binding.tvContentNum.text = "${it?.length ?: 0}/500" }
        showSelected()
    }

    override fun obtainData() {
        // Without a msgId this is a new message; with one, the earlier message is loaded to
        // prefill the form.
        intent.getStringExtra("msgId")?.let { presenter.historyDetail(it) }
        presenter.sendCount(this)
        binding.clickSelected.setOnClickListener {
            selectLaunch.launch(Intent(this, GroupSelectActivity::class.java).apply {
                putExtra("title", getString(R.string.patient_patient_select))
                putExtra("sendType", sendType)
                putExtra("selectList", selectIds)
            })
        }
        binding.tvConfirmSend.setOnClickListener {
            // Sending to all patients needs no ids, but sending to selected patients needs at
            // least one.
            if (sendType != 2 && selectIds.isEmpty()) {
                show("请选择接收患者")
                return@setOnClickListener
            }
            // For type 2 the id list is null, so the whole patient list is targeted.
            presenter.sendGroupMsg(
                binding.editContent.text.toString().trim(),
                sendType,
                if (sendType == 2) null else selectIds.joinToString(",")
            )
        }
    }

    private fun showSelected() {
        // With sendType 2 and allCount 30, the counter shows 30 even if selectIds still holds 3
        // ids from an earlier choice.
        val num = if (sendType == 2) allCount else selectIds.size
        binding.tvSelectedNum.text = getString(R.string.patient_select_person, num.toString())
    }

    override fun success() {
        show("发送成功")
        finish()
    }

    override fun countSuccess(count: Int) {
        allCount = count
        showSelected()
    }

    /**
     * 群发记录详情：带出原消息内容与接收人
     */
    override fun historyDetailSuccess(entity: GroupHistoryEntity) {
        binding.editContent.setText(entity.content ?: "")
        binding.tvGroupTime.text = entity.createTime ?: ""
        adapter.setList(entity.patientNames?.split(",")?.filter { it.isNotBlank() } ?: emptyList())
        // Names and ids are split on their own, and blank entries are dropped, so "a,,b" gives [a,
        // b]. sendType is not changed here.
        selectIds = ArrayList(entity.patientIds?.split(",")?.filter { it.isNotBlank() } ?: emptyList())
        showSelected()
    }
}
