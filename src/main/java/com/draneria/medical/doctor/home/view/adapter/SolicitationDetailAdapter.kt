/*
 * Lists each participant row with the name and mobile as given, the sex turned into display text
 * by sex(), and the age derived from the birthday by age(), all set in one chained call on the
 * holder.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.age
import com.draneria.base.utils.sex
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterSolicitationDetailBinding
import com.draneria.medical.doctor.home.entity.SolicitationDetailEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SolicitationDetailAdapter :
    BaseBindingQuickAdapter<SolicitationDetailEntity, AdapterSolicitationDetailBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: SolicitationDetailEntity
    ) {
        holder.setText(R.id.itemTvName, item.name)
            .setText(R.id.itemTvSex, item.sex.sex())
            .setText(R.id.itemTvAge, item.birthday.age())
            .setText(R.id.itemTvMobile, item.mobile)
    }


}
