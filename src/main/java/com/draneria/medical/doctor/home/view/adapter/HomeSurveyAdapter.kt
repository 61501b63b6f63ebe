/*
 * Binds doctor message entries to rows showing the name, the message content, an end-time line and
 * a status badge. The content view is hidden when the content is null or empty. The end-time line
 * fills the home_end string resource. The badge's text, text color, leading icon and translucent
 * fill are all chosen by status: status 1 gives a blue pending look with no icon, and any other
 * value gives a green in-progress look with a circle icon. The badge background is rebuilt as a
 * new drawable on every bind.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.noober.background.drawable.DrawableCreator
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterSurveyBinding
import com.draneria.medical.doctor.home.entity.DoctorMsgEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class HomeSurveyAdapter : BaseBindingQuickAdapter<DoctorMsgEntity, AdapterSurveyBinding>() {
    override fun convert(
        holder: BaseBindingHolder,
        item: DoctorMsgEntity
    ) {
        val binding = holder.viewBinding as AdapterSurveyBinding
        holder.setText(R.id.itemTvUserName, item.name)
            .setText(R.id.itemTvMsg, item.content)
            .setGone(R.id.itemTvMsg, item.content.isNullOrEmpty())
            .setText(
                R.id.itemTvTime, String.format(
                    context.getString(R.string.home_end), if (item.endTime.isNullOrEmpty()) ""
                    else TimeUtils.date2String(
                        TimeUtils.string2Date(item.endTime),
                        "yyyy-MM-dd HH:mm"
                    )
                )
            )
            .setText(R.id.itemTvStatus, "进行中")
        // The apply block sets the badge view and also sets the builder's fill color, so each
        // status branch keeps its text and background in step.
        val drawable = DrawableCreator.Builder().apply {
            if (item.status == 1) {
                binding.itemTvStatus.text = "待接受"
                binding.itemTvStatus.setTextColor(Color.parseColor("#218DFF"))
                // Clearing the compound drawables removes a green icon left from a recycled row in
                // the other state.
                binding.itemTvStatus.setCompoundDrawables(null, null, null, null)
                // The fill is the text color with an added leading alpha byte, which gives a
                // translucent tint of the same hue.
                setSolidColor(Color.parseColor("#33218DFF"))
            } else {
                binding.itemTvStatus.text = "进行中"
                binding.itemTvStatus.setTextColor(Color.parseColor("#31B75F"))
                // The intrinsic-bounds variant sizes the icon itself; plain setCompoundDrawables
                // does not show a drawable whose bounds are unset.
                binding.itemTvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_circle_green
                    ), null, null, null
                )
                setSolidColor(Color.parseColor("#3331B75F"))
            }
        }.build()
        binding.itemTvStatus.background = drawable
    }
}
