/*
 * Binds follow-up order rows, DocOrderListVo, to the visit info layout. It shows the name, the
 * order status, a sex icon, the age, the follow-up type with its title, and the start time.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitInfoBinding
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class VisitOrderAdapter : BaseBindingQuickAdapter<DocOrderListVo, AdapterVisitInfoBinding>() {
    override fun convert(holder: BaseBindingHolder, item: DocOrderListVo) {
        with(holder.viewBinding as AdapterVisitInfoBinding) {
            // Only the first row uses the two-radius pattern (8dp, 8dp, 0, 0). Every other row is
            // rounded 8dp on all corners, and all rows are filled with white.
            blRoot.background = if (holder.layoutPosition == 0) {
                DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(), 0f, 0f)
                        .setSolidColor(ContextCompat.getColor(context, R.color.white))
                        .build()
            } else {
                DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8f).toFloat())
                        .setSolidColor(ContextCompat.getColor(context, R.color.white))
                        .build()
            }
            // Status 0 shows only itemTvStatus, and status 1 shows only itemTvStatus2. Any other
            // status shows itemTvStatus3, labelled for 2 to 6 (completed, refused, expired,
            // unfinished, cancelled) and left blank otherwise. Sex 1 picks the male icon and every
            // other value picks the female one.
            holder.setText(R.id.itemTvName, item.name)
                    .setGone(R.id.itemTvStatus, item.orderStatus != 0)
                    .setGone(R.id.itemTvStatus2, item.orderStatus != 1)
                    .setGone(R.id.itemTvStatus3, item.orderStatus == 0 || item.orderStatus == 1)
                    .setText(R.id.itemTvStatus3, when (item.orderStatus) {
                        2 -> "已完成"
                        3 -> "已拒绝"
                        4 -> "已过期"
                        5 -> "未完成"
                        6 -> "已取消"
                        else -> ""
                    }).setImageResource(R.id.itemIvSex, if (item.sex == 1) R.drawable.home_ic_sex_man else R.drawable.home_ic_sex_woman)
                    .setText(R.id.itemTvAge, "${item.age}")
                    .setText(R.id.itemTvContent, item.followupTypeName + "：" + item.title)
                    .setText(R.id.itemTvTime, "开始时间：" + item.starttime)
        }

    }
}
