/*
 * Shows a list of titled options with an optional checkbox column and a helper for single
 * selection. Each row's white background with 8dp corners is built at bind time, with one corner
 * pattern for the first and last rows and another for the rest. Each row's checked state is read
 * from the item's isSelect flag, which singleSelect updates.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitPlanBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

/**
 * isSelect only shows or hides the checkbox column, because the selection state itself lives on
 * each item.
 */
class VisitDiagnoseAdapter(private val isSelect: Boolean) :
    BaseBindingQuickAdapter<IdAndTitleEntity, AdapterVisitPlanBinding>() {

    override fun convert(holder: BaseBindingHolder, item: IdAndTitleEntity) {
        val viewBinding = holder.viewBinding as AdapterVisitPlanBinding
        val drawable =
            if (holder.layoutPosition == 0 || holder.layoutPosition == data.size - 1) {
                DrawableCreator.Builder().setCornersRadius(
                    0f,
                    0f,
                    SizeUtils.dp2px(8f).toFloat(),
                    SizeUtils.dp2px(8f).toFloat()
                ).setSolidColor(Color.WHITE).build()
            } else {
                DrawableCreator.Builder().setCornersRadius(
                    SizeUtils.dp2px(8f).toFloat(),
                    SizeUtils.dp2px(8f).toFloat(),
                    0f,
                    0f
                ).setSolidColor(Color.WHITE).build()
            }
        viewBinding.blRoot.background = drawable
        viewBinding.itemCb.isChecked = item.isSelect
        // The divider is hidden only on the last row.
        holder.setGone(R.id.itemFlCb, !isSelect)
            .setGone(R.id.viewDivider, holder.layoutPosition == data.size - 1)
            .setText(R.id.itemTvContent, item.title)
    }

    /**
     * This returns at once if the row is already selected. Otherwise it deselects any other
     * selected item and selects the given position, refreshing only the rows that changed; with
     * row 2 selected, singleSelect(4) refreshes rows 2 and 4. An out-of-range position throws on
     * the first lookup.
     */
    fun singleSelect(position: Int) {
        if (data[position].isSelect) {
            return
        }
        data.forEachIndexed { index, e ->
            if (e.isSelect && index != position) {
                e.isSelect = index == position
                notifyItemChanged(index)
            }
            if (index == position) {
                e.isSelect = true
                notifyItemChanged(index)
            }
        }
    }
}
