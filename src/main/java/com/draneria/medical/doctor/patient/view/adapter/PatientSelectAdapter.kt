/*
 * Binds group patients to selectable rows. The checkbox reflects each item's isSelect flag, and
 * the text views show the name, sex and age from the shared extensions, plus the time the patient
 * was added.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterSelectPatientBinding
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientSelectAdapter : BaseBindingQuickAdapter<GroupPatientEntity, AdapterSelectPatientBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupPatientEntity) {
        val binding = holder.viewBinding as AdapterSelectPatientBinding
        // This is set on every bind so that a recycled row never keeps the previous patient's
        // checked state.
        binding.itemCb.isChecked = item.isSelect
        holder.setText(R.id.itemTvName, item.patientName)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday.age())
            .setText(R.id.itemTvTime, "添加时间：" + item.createTime)
    }

}
