/*
 * Binds a category checkbox from an id-and-name entity, with its checked state taken from
 * `isSelect`.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.medical.doctor.home.databinding.AdapterAddDrugsChineseClassifiedBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ClassifiedAdapter:BaseBindingQuickAdapter<IdAndNameEntity, AdapterAddDrugsChineseClassifiedBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: IdAndNameEntity,
    ) {
        holder.viewBinding.apply {
            // The checked state is set from the item on every bind, so recycled checkboxes reflect
            // the current item.
            itemCb.isChecked=item.isSelect
            itemCb.text=item.name
        }
    }
}
