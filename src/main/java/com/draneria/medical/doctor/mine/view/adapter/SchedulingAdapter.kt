/*
 * Renders each time slot as a text chip whose colours follow the item's selected state: selected
 * slots get a color_218DFF fill with white text, and the others a white fill with color_333333
 * text.
 */
package com.draneria.medical.doctor.mine.view.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.noober.background.drawable.DrawableCreator
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterTimeBinding
import com.draneria.medical.doctor.mine.entity.SchedulingEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.ScreenUtils

class SchedulingAdapter :
    BaseBindingQuickAdapter<SchedulingEntity, AdapterTimeBinding>() {
    override fun convert(holder: BaseBindingHolder, item: SchedulingEntity) {
        val binding = holder.viewBinding as AdapterTimeBinding
        holder.setText(R.id.itemTvContent, item.content)
        // Both branches set text colour and background alike, so a recycled row never keeps the
        // look of its previous item.
        if (item.isSelect) {
            // Corners are 3 dp, converted to pixels by ScreenUtils.dp2px before they reach the
            // drawable builder.
            val drawable = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dp2px(3f))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_218DFF))
                .build()
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.itemTvContent.background = drawable
        } else {
            val drawable = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dp2px(3f))
                .setSolidColor(ContextCompat.getColor(context, R.color.white))
                .build()
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.itemTvContent.background = drawable
        }
    }


}
