/*
 * Renders a list of ProvinceEntity names and styles the row whose isChecked flag is set as the
 * current selection. The adapter only reads isChecked, so whoever owns the data must change the
 * flags and refresh the rows for the highlight to move.
 */
package com.draneria.medical.doctor.mine.view.adapter

import androidx.core.content.ContextCompat
import com.draneria.medical.doctor.home_export.entity.ProvinceEntity
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterTextAreaBinding
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class AddCommonLeftAdapter : BaseBindingQuickAdapter<ProvinceEntity, AdapterTextAreaBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ProvinceEntity) {
        holder.setText(R.id.itemTvTitle, item.name)
        // Both branches set the tag visibility, background and text colour because recycled
        // holders keep the styling of their previous item. A checked row shows the tag on white
        // with color_218DFF text.
        if (item.isChecked) {
            holder.setGone(R.id.itemViewTag, false)
                .setBackgroundColor(
                    R.id.itemBg,
                    ContextCompat.getColor(context, R.color.white)
                )
                .setTextColor(
                    R.id.itemTvTitle,
                    ContextCompat.getColor(context, R.color.color_218DFF)
                )

        } else {
            holder.setGone(R.id.itemViewTag, true)
                .setBackgroundColor(
                    R.id.itemBg,
                    ContextCompat.getColor(context, R.color.color_F7F7F7)
                )
                .setTextColor(
                    R.id.itemTvTitle,
                    ContextCompat.getColor(context, R.color.color_333333)
                )

        }
    }
}
