/*
 * Shows id/name entries as rows whose checkbox container appears only in selection mode. The
 * adapter-wide isSelect flag decides the mode, and each item's own isSelect decides its tick.
 */
package com.draneria.medical.doctor.home.patient.view.activity.adapter

import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterSelectJbBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class SelectJbAdapter : BaseBindingQuickAdapter<IdAndNameEntity, AdapterSelectJbBinding>() {

    var isSelect = false
    /**
     * JvmName avoids a clash with the setter generated for the isSelect property.
     */
    @JvmName("setSelectFun") fun setSelect(select: Boolean) { isSelect = select }

    override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {

        val contentBinding = holder.viewBinding as AdapterSelectJbBinding

        // In non-selection mode the checkbox container is hidden and its checked state is not
        // touched, so a recycled view keeps its earlier tick.
        holder.setGone(R.id.itemFlCb, !isSelect)
        if (isSelect){
            contentBinding.itemCb.isChecked = item.isSelect
        }
        contentBinding.itemTvContent.text = item.name
    }
}
