/*
 * Shows each group as a row with its name and member count.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterPatientBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class PatientAdapter : BaseBindingQuickAdapter<GroupListEntity, AdapterPatientBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupListEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
            .setText(R.id.itemTvContent, (item.propleCount ?: 0).toString())
    }

}
