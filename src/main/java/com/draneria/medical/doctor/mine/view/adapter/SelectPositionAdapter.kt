/*
 * Shows each dictionary entry's name and hides the divider under the last row by comparing
 * layoutPosition with data.size minus 1, so with 4 entries only position 3 loses its divider.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterQuickBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 字典选项列表（职称、学历、民族）
 */
class SelectPositionAdapter : BaseBindingQuickAdapter<DictionaryEntity, AdapterQuickBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DictionaryEntity) {
        holder.setText(R.id.itemTvContent, item.name)
            .setGone(R.id.viewDivide, holder.layoutPosition == data.size - 1)
    }
}
