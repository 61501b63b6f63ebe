/*
 * Fills one row per order drug: a title of name times count, and a usage line joining frequency,
 * single dose with its unit, usage and days, with each missing field shown as "--".
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.mine.databinding.ItemIncomeOrderDrugWesternBinding
import com.draneria.medical.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeOrderWesternAdapter :
    BaseBindingQuickAdapter<OrderIdEntity.ProList, ItemIncomeOrderDrugWesternBinding>() {

    override fun convert(holder: BaseBindingHolder, item: OrderIdEntity.ProList) {
        val binding = holder.viewBinding as ItemIncomeOrderDrugWesternBinding
        // A null name and count render as " * 1", so the count falls back to one rather than to a
        // dash.
        binding.itemTvTitle.text = "${item.proName ?: ""} * ${item.proCount ?: "1"}"
        binding.itemTvContent.text = "用法用量：${item.frequency ?: "--"}" +
                ",每次${item.sgDosage.removeZero() ?: "--"}${item.sgDosageUnit ?: "--"},${item.usaged ?: "--"}" +
                ",用药天数：${item.days ?: "--"}天"
    }

}
