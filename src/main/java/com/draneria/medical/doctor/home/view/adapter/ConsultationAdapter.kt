package com.draneria.medical.doctor.home.view.adapter

import android.graphics.Color
import com.noober.background.drawable.DrawableCreator
import com.draneria.base.utils.age
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterConsultationBinding
import com.draneria.medical.doctor.home.entity.ConsultationEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class ConsultationAdapter :
        BaseBindingQuickAdapter<ConsultationEntity, AdapterConsultationBinding>() {
    override fun convert(holder: BaseBindingHolder, item: ConsultationEntity) {
        val viewBinding = holder.viewBinding as AdapterConsultationBinding
        holder.setText(R.id.itemTvUserName, item.name)
        // Age is appended only when birthday is non-null, leaving a trailing space otherwise; the
        // type label is hidden when consultType is null.
        holder.setText(
            R.id.itemTvSexAge,
            getSex(item.sex) + " " + (item.birthday?.let { age(it) } ?: "")
        )
            .setText(R.id.itemTvType, getType(item.consultType))
            .setGone(R.id.itemTvType, item.consultType == null)
            .setText(R.id.itemTvStatus, getStatus(item.status))
            .setText(R.id.itemTvContent, item.conditions)
            .setText(R.id.itemTvTime, item.paytime)
        val bgTop = DrawableCreator.Builder()
        // Each branch sets the text colour and returns the builder with a fill that repeats the
        // text RGB under a 33 alpha prefix; types 4, 5 and null fall to the green else branch.
        val bgDraw = when (item.consultType) {
            1 -> {
                viewBinding.itemTvType.setTextColor(Color.parseColor("#F7B500"))
                bgTop.setSolidColor(Color.parseColor("#33F7B500"))
            }
            2 -> {
                viewBinding.itemTvType.setTextColor(Color.parseColor("#FA6400"))
                bgTop.setSolidColor(Color.parseColor("#33FA6400"))
            }
            3 -> {
                viewBinding.itemTvType.setTextColor(Color.parseColor("#C73AEE"))
                bgTop.setSolidColor(Color.parseColor("#33C73AEE"))
            }
            else -> {
                viewBinding.itemTvType.setTextColor(Color.parseColor("#31B75F"))
                bgTop.setSolidColor(Color.parseColor("#3331B75F"))
            }
        }
            .build()
        viewBinding.itemTvType.background = bgDraw
    }

    /**
     * Only "1" maps to 男; null and every other value map to 女.
     */
    private fun getSex(sex: String?): String = if (sex == "1") "男" else "女"

    /**
     * Code 8 and any unlisted or null code yield an empty label.
     */
    private fun getStatus(status: Int?) = when (status) {
        0 -> "待支付"
        1 -> "待接诊"
        2 -> "确认接受待咨询"
        3 -> "咨询中"
        4 -> "已完成"
        5 -> "取消订单"
        6 -> "未支付已过期"
        7 -> "订单咨询已过期"
        9 -> "拒绝接单"
        else -> ""
    }

    private fun getType(consultType: Int?) = when (consultType) {
        1 -> "图文咨询"
        2 -> "电话咨询"
        3 -> "视频咨询"
        4 -> "复方购药"
        5 -> "极速问诊"
        else -> ""
    }
}
