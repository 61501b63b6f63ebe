/*
 * Lists ProvinceEntity names in the shared text-area row, always hiding the tag view and ignoring
 * isChecked, so these rows never show selection styling.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.home_export.entity.ProvinceEntity
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonRightAdapter : BaseBindingQuickAdapter<ProvinceEntity, AdapterTextAreaBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ProvinceEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
            .setGone(R.id.itemViewTag, true)

    }
}
