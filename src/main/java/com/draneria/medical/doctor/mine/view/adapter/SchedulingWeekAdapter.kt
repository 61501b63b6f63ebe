/*
 * Binds each time-slot string to the item's content text, one item per cell, with no other
 * formatting or state.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterSchedulingWeekBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * 排班记录：按周一至周日 7 列排列的时间段
 */
class SchedulingWeekAdapter : BaseBindingQuickAdapter<String, AdapterSchedulingWeekBinding>() {
    override fun convert(holder: BaseBindingHolder, item: String) {
        holder.setText(R.id.itemTvContent, item)
    }
}
