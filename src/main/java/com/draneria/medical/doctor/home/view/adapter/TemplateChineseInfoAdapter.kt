/*
 * Lists each Chinese-medicine entry as its name (falling back to skuName, then to empty), two
 * spaces, then total and totalUnit with nulls shown as empty, e.g. "X  10g".
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateChineseInfoBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateChineseInfoAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateChineseInfoBinding>(){

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        holder.setText(R.id.itemTvContent, "${ item.name ?: item.skuName?: "" }  ${item.total ?: ""}${item.totalUnit ?: ""}")
    }

}
