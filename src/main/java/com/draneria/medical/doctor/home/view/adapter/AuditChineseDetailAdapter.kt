/*
 * Renders each herbal entry of a recipe as one numbered line made from its 1-based position, name,
 * quantity and package unit, with null fields shown as empty text.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterAuditChineseDetailBinding
import com.draneria.medical.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AuditChineseDetailAdapter :
        BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList, AdapterAuditChineseDetailBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryRecipeEntity.HerbalChild.HerbalChildList
    ) {
        // Example: the third row with name A, num 10 and pkUnit g reads 3、A10g.
        holder.setText(
            R.id.itemTvContent,
            (holder.layoutPosition + 1).toString() + "、" + (item.name ?: "") + (item.num ?: "") + (item.pkUnit ?: "")
        )
    }
}
