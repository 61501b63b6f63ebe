/*
 * Shows each SzxxListEntity as four labelled lines, with every value placed after a label and a
 * full-width colon, so a null field reads as its label followed by null.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.databinding.AdapterPatientSzxxBinding
import com.draneria.medical.doctor.home.entity.SzxxListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientSzxxAdapter : BaseBindingQuickAdapter<SzxxListEntity, AdapterPatientSzxxBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: SzxxListEntity
    ) {
        holder.viewBinding.apply {
            tvCode.text = "问诊编号：${item.code}"
            tvDoctor.text = "接诊医生：${item.doctorName}"
            tvSection.text = "接诊科室：${item.deptName}"
            tvDiagnosis.text = "诊断：${item.diagnosis}"
        }
    }
}
