/*
 * Binds VisitPatientEntity items to the wide patient row, showing the name, an age text and a sex
 * icon.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitPatientWidthBinding
import com.draneria.medical.doctor.home.entity.VisitPatientEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitAddPatientListWidthAdapter :
    BaseBindingQuickAdapter<VisitPatientEntity, AdapterVisitPatientWidthBinding>() {

    override fun convert(holder: BaseBindingHolder, item: VisitPatientEntity) {
        // An integer birthday such as "42" is shown as "42岁", and any other birthday goes through
        // age(). Here sex is compared as the number 1; any other value shows the woman icon.
        holder.setText(R.id.itemTvName, item.name).setText(
            R.id.itemTvAge,
            if (item.birthday.toIntOrNull() == null) item.birthday.age() else "${item.birthday}岁"
        ).setImageResource(
            R.id.itemIvSex,
            if (item.sex == 1) R.drawable.home_ic_sex_man else R.drawable.home_ic_sex_woman
        )
    }
}
