/*
 * Shows each template drug on one line as its SKU name, with quantity and unit only when a total
 * exists.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateInfoBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateInfoAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateInfoBinding>(){

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // The trailing if belongs to the else branch, so totalUnit is appended only when total is
        // non-null. For example, X, 2 and "盒" give "X*2盒", while a null total gives "X" and
        // ignores the unit.
        holder.setText(R.id.itemTvContent, if (item.total == null) "${item.skuName}" else "${item.skuName}" + "*" + "${item.total}" + if (item.totalUnit.isNullOrEmpty()) "" else item.totalUnit)
    }

}
