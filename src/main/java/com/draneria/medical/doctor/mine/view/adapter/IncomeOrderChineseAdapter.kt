/*
 * Shows each product of an order as one numbered text line that joins the product name, the single
 * dose with removeZero applied, and the dose unit.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.base.utils.removeZero
import com.draneria.medical.doctor.mine.databinding.ItemIncomeOrderDrugChineseBinding
import com.draneria.medical.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeOrderChineseAdapter :
    BaseBindingQuickAdapter<OrderIdEntity.ProList, ItemIncomeOrderDrugChineseBinding>() {
    override fun convert(holder: BaseBindingHolder, item: OrderIdEntity.ProList) {
        val bind = holder.viewBinding as ItemIncomeOrderDrugChineseBinding
        // Numbering uses layoutPosition + 1, so the first row starts with 1、. Null parts become
        // empty strings rather than the text null.
        bind.itemTvTitle.text = "${holder.layoutPosition + 1}、" +
                "${item.proName ?: ""}" +
                "${item.sgDosage.removeZero() ?: ""}" +
                "${item.sgDosageUnit ?: ""}"
    }
}
