/*
 * Renders each JybgListEntity row by copying the result, hospital, department, sample and both
 * time strings from the entity into the bound views unchanged.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.databinding.AdapterPatientJybgBinding
import com.draneria.medical.doctor.home.entity.JybgListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientJybgAdapter : BaseBindingQuickAdapter<JybgListEntity, AdapterPatientJybgBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: JybgListEntity
    ) {
        holder.viewBinding.apply {
            tvResult.text = item.checkResult
            tvHospital.text = item.hospitalName
            tvSection.text = item.deptName
            tvJyybValue.text = item.checkSample
            tvJyTime.text = item.checkTime
            tvBgTime.text = item.reportTime
            // The code is the only value given a prefix, 检验号 plus a space; if code is null, the
            // template prints the text null after it.
            tvJchValue.text = "检验号 ${item.code}"
        }
    }
}
