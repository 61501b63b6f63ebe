/*
 * Read-only drug row for template details. It reuses the add-row layout and builds the same title
 * and usage text as TemplateAddAdapter, but sets no button or overdue visibility.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateDetailAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>(){
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // The title is "skuName*total", or just skuName when total is null. Each missing usage
        // field becomes "--", and the text ends with "天".
        holder.setText(R.id.itemTvTitle,  if (item.total == null) "${item.skuName}" else "${item.skuName}" + "*" + "${item.total}")
            .setText(R.id.itemTvContent, "用法用量：" + (item.frequency?: "--") + "，每次" + (item.sgDosage.removeZero()?: "--") + (item.sgDosageUnit?: "--") + "，" + (item.usaged?: "--")  + "，用药天数：" + (item.days?: "--") + '天')
    }

}
