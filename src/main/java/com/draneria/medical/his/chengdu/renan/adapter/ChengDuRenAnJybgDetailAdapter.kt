/*
 * Binds one ChengDuRenAnJybgDetailEntity to a result row, showing its group, item name and code,
 * unit, reference, result value and flag as plain text.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.databinding.ChengDuRenAnJybgDetailItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnJybgDetailAdapter :
    BaseBindingQuickAdapter<ChengDuRenAnJybgDetailEntity, ChengDuRenAnJybgDetailItemBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnJybgDetailEntity
    ) {
        with(holder.viewBinding as ChengDuRenAnJybgDetailItemBinding) {
            // All seven fields are written on every call, each null replaced by an empty string;
            // nothing is parsed or compared, so itemFlag appears exactly as received.
            tvGroupName.text = item.groupName ?: ""
            tvItemName.text = item.itemName ?: ""
            tvItemCode.text = item.itemCode ?: ""
            tvResUnit.text = item.resUnit ?: ""
            tvReference.text = item.reference ?: ""
            tvResVal.text = item.resVal ?: ""
            tvItemFlag.text = item.itemFlag ?: ""

        }

    }
}
