/*
 * Binds each field option to a checkbox row, taking its label and checked state from the item.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.databinding.AdapterSelectFieldBinding
import com.draneria.medical.doctor.mine.entity.FieldEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectFieldAdapter :
    BaseBindingQuickAdapter<FieldEntity, AdapterSelectFieldBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FieldEntity) {
        val binding = holder.viewBinding as AdapterSelectFieldBinding
        binding.itemCb.text = item.content
        // Setting the checked state on every bind keeps recycled rows from showing a previous
        // item's tick.
        binding.itemCb.isChecked = item.isSelect
    }


}
