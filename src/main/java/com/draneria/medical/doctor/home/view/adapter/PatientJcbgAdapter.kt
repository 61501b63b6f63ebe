/*
 * Fills each row of a list of JcbgListEntity records through its view binding, copying the type,
 * hospital, department, both times, check item and diagnosis straight from the entity.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.databinding.AdapterPatientJcbgBinding
import com.draneria.medical.doctor.home.entity.JcbgListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientJcbgAdapter : BaseBindingQuickAdapter<JcbgListEntity, AdapterPatientJcbgBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: JcbgListEntity
    ) {
        holder.viewBinding.apply {
            tvTypeValue.text = item.checkType
            tvHospital.text = item.hospitalName
            tvSection.text = item.deptName
            tvJcTime.text = item.checkTime
            tvBgTime.text = item.reportTime
            tvJcxmValue.text = item.checkItem
            tvLczdValue.text = item.diagnosis
            // Only the code gets a fixed label; for example, code 1203 shows as 检查号 1203, with a
            // space and no colon.
            tvJchValue.text = "检查号 ${item.code}"
        }
    }
}
