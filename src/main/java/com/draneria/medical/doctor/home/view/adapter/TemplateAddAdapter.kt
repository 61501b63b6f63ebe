/*
 * Binds each drug Info of a template under edit. The title is the SKU name plus "*total", and the
 * usage sentence uses "--" for every missing part. isGone hides the edit and delete buttons on all
 * rows, and ivOverdue is visible only when status is 1.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class TemplateAddAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>(){
    var isGone = false
    /**
     * A property named isGone already gets a JVM setter called setGone, so JvmName renames this
     * function to avoid a clashing signature.
     */
    @JvmName("setGoneFun") fun setGone(gone: Boolean) { isGone = gone }
    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {
        // For example, skuName X with total 2 gives the title "X*2", and a null total gives "X".
        // With only days = 7 set, the content reads "用法用量：--，每次----，--，用药天数：7天".
        holder.setText(R.id.itemTvTitle,  if (item.total == null) "${item.skuName}" else "${item.skuName}" + "*" + "${item.total}")
            .setText(R.id.itemTvContent, "用法用量：" + (item.frequency?: "--") + "，每次" + (item.sgDosage.removeZero()?: "--") + (item.sgDosageUnit?: "--") + "，" + (item.usaged?: "--")  + "，用药天数：" + (item.days?: "--") + '天')
            .setGone(R.id.itemBtnEditDosage, isGone)
            .setGone(R.id.itemBtnDelete, isGone)
            .setGone(R.id.ivOverdue, item.status != 1)
    }

}
