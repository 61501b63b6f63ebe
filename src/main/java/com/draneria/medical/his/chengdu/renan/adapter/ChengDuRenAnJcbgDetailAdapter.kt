/*
 * Binds one ChengDuRenAnJcbgDetailEntity to a detail row, showing its diagnosis suggestion, item,
 * image findings and suggestion as text.
 */
package com.draneria.medical.his.chengdu.renan.adapter

import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import com.draneria.medical.his.databinding.ChengDuRenAnJcbgDetailItemBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ChengDuRenAnJcbgDetailAdapter :
    BaseBindingQuickAdapter<ChengDuRenAnJcbgDetailEntity, ChengDuRenAnJcbgDetailItemBinding>() {


    override fun convert(
        holder: BaseBindingHolder,
        item: ChengDuRenAnJcbgDetailEntity
    ) {
        // The as-cast requires the holder's binding to be ChengDuRenAnJcbgDetailItemBinding; any
        // other binding type throws ClassCastException here.
        with(holder.viewBinding as ChengDuRenAnJcbgDetailItemBinding) {
            tvDiagSuggest.text = item.diagSuggest ?: ""
            tvItem.text = item.item ?: ""
            tvImageFindings.text = item.imageFindings ?: ""
            tvSuggest.text = item.suggest ?: ""


        }
    }
}
