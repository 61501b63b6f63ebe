/*
 * Renders prescription template items as rows with a title line, a dosage summary line, an
 * optional delete button and an overdue marker. The delete button's visibility is controlled
 * adapter-wide by the goneDelete flag.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RpAdapter : BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>() {

    var goneDelete = false
    /**
     * JvmName is needed because the goneDelete property already generates a JVM setter named
     * setGoneDelete, which would clash with this function.
     */
    @JvmName("setGoneDeleteFun") fun setGoneDelete(gone: Boolean) { goneDelete = gone }

    override fun convert(holder: BaseBindingHolder, item: TemplateListEntity.Info) {

        // The title uses the first non-null of name, skuName or shopName, else "--", followed by
        // "*" and total. For example, name null, skuName "A" and total 2 give "A*2". Each missing
        // dosage field prints "--", and ivOverdue stays visible only when status equals 1.
        holder.setText(R.id.itemTvTitle, "${item.name ?: item.skuName ?: item.shopName ?: "--"}*${item.total ?: "--"}")
            .setText(R.id.itemTvContent, "用法用量：${item.frequency ?: "--"}，每次${removeZero(item.sgDosage) ?: "--"}${item.sgDosageUnit ?: "--"}，${item.usaged ?: "--"}，用药天数：${item.days ?: "--"}天")
            .setGone(R.id.itemBtnDelete, goneDelete)
            .setGone(R.id.ivOverdue, item.status == null || item.status != 1)
    }
}
