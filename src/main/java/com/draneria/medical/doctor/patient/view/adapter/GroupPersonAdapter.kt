/*
 * Binds each patient in a group to a row that shows the name, sex and age text from the shared
 * sex() and age() extensions, plus the time the patient was added.
 */
package com.draneria.medical.doctor.patient.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.databinding.AdapterGroupPersonBinding
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class GroupPersonAdapter : BaseBindingQuickAdapter<GroupPatientEntity, AdapterGroupPersonBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GroupPatientEntity) {
        holder.setText(R.id.itemTvName, item.patientName)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday?.age())
            .setText(R.id.itemTvTime, "添加时间：" + item.createTime)
    }

}
