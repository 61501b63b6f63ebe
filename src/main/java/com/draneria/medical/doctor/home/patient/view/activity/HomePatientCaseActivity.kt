/*
 * Shows one consultation order's case record and drives its signing and sending. Case data loads
 * once in obtainData, but the signing state is re-queried in every onResume, so returning from the
 * web page refreshes the buttons. Send returns the order id with the displayed complaint and
 * diagnosis to the caller.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.databinding.ActivityHomePatientCaseBinding
import com.draneria.medical.doctor.home.entity.ParamCase
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.patient.contract.HomePatientCaseContract
import com.draneria.medical.doctor.home.patient.presenter.HomePatientCasePresenter
import com.draneria.mvp.BaseMVPActivity

/**
 * 病历：问诊单（orderId）的病历；未签名时先到法大大签名，签名后可把病历卡片发到会话（结果带主诉、诊断）
 */
class HomePatientCaseActivity : BaseMVPActivity<HomePatientCasePresenter, ActivityHomePatientCaseBinding>(),
    HomePatientCaseContract.View {

    private val orderId by lazy { intent.getStringExtra("orderId") ?: "" }
    private var entity: PatientCaseEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("病历")
        // entity is null until getCaseInfoSuccess runs, so a tap before then sends a null case id.
        // The MedRecord id takes precedence over the case's own id.
        binding.btnSign.setOnClickListener { presenter.putCaseSignData(ParamCase(orderId, entity?.medRecord?.id ?: entity?.id)) }
        binding.btnSend.text = "发送病历"
        binding.btnSend.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("id", orderId)
                .putExtra("chiefComplaint", binding.tvZsValue.text.toString())
                .putExtra("diagnosis", binding.editDiagnosis.text.toString()))
            finish()
        }
    }

    override fun obtainData() {
        presenter.getPatientCaseInfo(orderId)
    }

    override fun onResume() {
        super.onResume()
        presenter.getOrderSignState(orderId)
    }

    override fun getCaseInfoSuccess(entity: PatientCaseEntity) {
        this.entity = entity
        binding.apply {
            tvName.text = entity.patientName
            tvSex.text = if (entity.sex == "1") "男" else "女"
            tvBirthday.text = entity.birthday
            tvAge.text = entity.birthday.age()
            // Each field falls back to the top-level value only when the MedRecord value is null,
            // not when it is empty.
            tvZsValue.text = entity.medRecord.chiefComplaint ?: entity.chiefComplaint
            editDiagnosis.text = entity.medRecord.diagnosis ?: entity.diagnosis
            etczyjValue.setText(entity.medRecord.ttOpinion ?: entity.opinion)
        }
    }

    /*1 已签名*/
    override fun getSignStateSuccess(state: String) {
        // Only exactly "1" counts as signed. Any other value, including an empty string, enables
        // signing and keeps sending disabled.
        val signed = state == "1"
        binding.btnSign.text = if (signed) "已签名" else "签名"
        binding.btnSign.isEnabled = !signed
        binding.btnSend.isEnabled = signed
    }

    override fun putSignSuccess(entity: String) {
        // Accepts either a JSON object carrying templateUrl or a bare URL. If parsing throws or
        // the key is absent, the raw string is used as the URL; an empty result opens nothing.
        val url = runCatching { JSONObject.parseObject(entity).getString("templateUrl") }.getOrNull() ?: entity
        if (url.isNotEmpty()) startActivity(intent(WebActivity::class.java) { putExtras(WebActivity.params(url)) })
    }
}
