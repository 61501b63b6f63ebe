/*
 * Shows each template medicine as a read-only line: the delete and dosage-edit buttons are always
 * hidden, the title is the name, and the content joins frequency, dose, unit, usage and days.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterTemplateAddBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class RecipeCardInfoAdapter :
    BaseBindingQuickAdapter<TemplateListEntity.Info, AdapterTemplateAddBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: TemplateListEntity.Info
    ) {
        // Each missing value prints as --, and the overdue icon stays hidden unless status equals
        // 1, including when status is null.
        holder.setGone(R.id.itemBtnDelete, true)
            .setGone(R.id.itemBtnEditDosage, true)
            .setText(R.id.itemTvTitle, item.name)
            .setText(
                R.id.itemTvContent,
                "用法用量：${item.frequency ?: "--"}，每次${item.sgDosage.removeZero() ?: "--"}${item.sgDosageUnit ?: "--"}，${item.usaged ?: "--"}，用药天数：${item.days ?: "--"}天"
            )
            .setGone(R.id.ivOverdue, !(item.status == 1))
    }
}
