/*
 * Loads one consultation by its "id" extra and fills the detail form in onSpecialistDetail. The
 * accept and refuse buttons both call acceptOrRefuseConsultation, passing status code 1 or 3. The
 * presenter's answer arrives in onAcceptOrRefuseConsultation, which shows a toast and closes the
 * screen; on acceptance it opens the chat screen first.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.age
import com.draneria.base.utils.intent
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.contract.SpecialistDetailContract
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistDetailBinding
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.medical.doctor.home.presenter.SpecialistDetailPresenter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 专家会诊单详情：患者、病情、预约时间；待确认时可接受（进入会诊室）或拒绝
 */
class SpecialistDetailActivity : BaseMVPActivity<SpecialistDetailPresenter, ActivitySpecialistDetailBinding>(),
    SpecialistDetailContract.View {

    private val id by lazy { intent.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("会诊详情")
    }

    override fun obtainData() {
        // The buttons are wired before the detail arrives; onSpecialistDetail later decides
        // whether their row is visible.
        binding.tvConfirm.setOnClickListener { presenter.acceptOrRefuseConsultation(this, id, 1) }
        binding.tvCancel.setOnClickListener { presenter.acceptOrRefuseConsultation(this, id, 3) }
        presenter.getSpecialistDetail(this, id)
    }

    override fun onSpecialistDetail(entity: SpecialistDetailDto) {
        // Falls back to name when patientName is empty.
        binding.tvPatientName.text = entity.patientName.ifEmpty { entity.name }
        binding.tvSex.text = sex(entity.sex)
        binding.tvAge.text = age(entity.birthday)
        binding.tvSectionName.text = entity.deptName
        binding.tvDoctorName.text = entity.toDoctorName
        binding.tvDate.text = entity.subscribeTime
        binding.tvContent.text = entity.conditions
        binding.tvDiagnosis.text = entity.diagnosis
        // Each optional section collapses when its text is empty. The image row and the save
        // button are always hidden on this screen.
        binding.llDiagnosis.visibility = if (entity.diagnosis.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSummary.text = entity.summarize
        binding.llSummary.visibility = if (entity.summarize.isEmpty()) View.GONE else View.VISIBLE
        binding.tvResolution.text = entity.resolution
        binding.llResolution.visibility = if (entity.resolution.isEmpty()) View.GONE else View.VISIBLE
        binding.llImgUrl.visibility = View.GONE
        binding.tvSave.visibility = View.GONE
        // The accept/refuse row is shown only while status is 0.
        binding.llBtn.visibility = if (entity.status == 0) View.VISIBLE else View.GONE
    }

    override fun onAcceptOrRefuseConsultation(isAccept: Boolean) {
        show(if (isAccept) "已接受会诊" else "已拒绝会诊")
        // The same id is passed as the chat screen's "id" extra, so it opens this consultation.
        if (isAccept) startActivity(intent(SpecialistChatActivity::class.java) { putExtra("id", id) })
        finish()
    }
}
