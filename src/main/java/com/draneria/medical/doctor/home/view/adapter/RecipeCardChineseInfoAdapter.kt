/*
 * Renders each herbal entry of a history recipe as a read-only row with a numbered title,
 * quantity, total price, unit and usage; the delete control is hidden and an overdue marker
 * appears when status is 1.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View
import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.home.databinding.AdapterHomePatientRecipeChineseBinding
import com.draneria.medical.doctor.home.entity.HistoryRecipeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecipeCardChineseInfoAdapter :
    BaseBindingQuickAdapter<HistoryRecipeEntity.HerbalChild.HerbalChildList, AdapterHomePatientRecipeChineseBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: HistoryRecipeEntity.HerbalChild.HerbalChildList
    ) {
        holder.viewBinding.apply {
            // The number is the 1-based adapter position, so the first row reads 1、 followed by
            // the name.
            itemTvTitle.text = "${holder.layoutPosition + 1}、${item.name}"
            tvSpecNumber.setText(item.num.toString())
            // The total is num times price, with a missing factor counted as 0, passed to f2y; for
            // example, num 3 and price 250 give 750.
            tvPrice.text = f2y((item.num?.toLong() ?: 0L) * (item.price ?: 0L))
            tvUnit.text = item.pkUnit
            tvUse.text = item.usaged
            tvDelete.visibility = View.INVISIBLE
            itemIvOverdue.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        }
    }
}
