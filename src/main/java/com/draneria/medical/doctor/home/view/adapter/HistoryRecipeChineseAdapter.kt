/*
 * Shows one herbal entry as a single text line, with no spaces between the parts; this is the
 * inner-list adapter that HistoryRecipeAdapter uses in type 1 mode.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateInfoBinding
import com.draneria.medical.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HistoryRecipeChineseAdapter :
    BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList, AdapterTemplateInfoBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryRecipeEntity.HerbalChild.HerbalChildList
    ) {
        // For example, name A, num 3 and pkUnit g give "A*3g".
        holder.setText(R.id.itemTvContent, item.name + "*" + item.num + item.pkUnit)
    }
}
