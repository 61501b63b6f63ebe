/*
 * Binds IdAndTitleEntity rows to the visit plan item layout, with a checkbox column shown only
 * when the adapter is built in select mode. Each row's title, checkbox state and divider come from
 * its item and its position in data. singleSelect keeps at most one item selected and refreshes
 * only the rows whose flag changed.
 */
package com.draneria.medical.doctor.home.view.adapter

import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitPlanBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitLibraryAdapter(private val isSelect: Boolean) : BaseBindingQuickAdapter<IdAndTitleEntity, AdapterVisitPlanBinding>() {
    override fun convert(holder: BaseBindingHolder, item: IdAndTitleEntity) {
        with(holder.viewBinding as AdapterVisitPlanBinding) {
            // The first and the last row get the first corner pair at 0 and the second pair at
            // 8dp; every middle row gets the reverse. Both fills are opaque white.
            blRoot.background = if (holder.layoutPosition == 0 || holder.layoutPosition == data.size - 1) {
                DrawableCreator.Builder()
                        .setCornersRadius(0f, 0f, SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat())
                        .setSolidColor(-0x1)
                        .build()
            } else {
                DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(), 0f, 0f)
                        .setSolidColor(-0x1)
                        .build()
            }
            itemCb.isChecked = item.isSelect
        }
        // The checkbox container is hidden when select mode is off, and the divider is hidden only
        // on the last row.
        holder.setGone(R.id.itemFlCb, !isSelect)
                .setGone(R.id.viewDivider, holder.layoutPosition == data.size - 1)
                .setText(R.id.itemTvContent, item.title)
    }

    /**
     * Throws if position is outside data, because data[position] is read first.
     */
    fun singleSelect(position: Int) {
        // Tapping the row that is already selected changes nothing and triggers no redraw.
        if (data[position].isSelect) {
            return
        }
        data.forEachIndexed { index, idAndTitleEntity ->
            if (idAndTitleEntity.isSelect && index != position) {
                // This branch only runs when index differs from position, so it always clears the
                // flag.
                idAndTitleEntity.isSelect = index == position
                notifyItemChanged(index)
            }
            if (index == position) {
                idAndTitleEntity.isSelect = true
                notifyItemChanged(index)
            }
        }

    }
}
