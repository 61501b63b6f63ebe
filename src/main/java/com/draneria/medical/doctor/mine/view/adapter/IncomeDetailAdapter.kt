/*
 * Renders each OrderEntity as an income detail row. It shows the creation time reformatted to
 * yyyy-MM-dd HH:mm, the patient's name, sex and age, and the consultation type and order status
 * translated from integer codes into fixed Chinese labels. It also shows the paid amount, built
 * from payPrice through f2y and a format string resource.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.age
import com.draneria.base.utils.f2y
import com.draneria.base.utils.setSpanSize
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterIncomeDetailBinding
import com.draneria.medical.doctor.mine.entity.OrderEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

class IncomeDetailAdapter : BaseBindingQuickAdapter<OrderEntity, AdapterIncomeDetailBinding>() {
    override fun convert(holder: BaseBindingHolder, item: OrderEntity) {
        val bind = holder.viewBinding as AdapterIncomeDetailBinding

        // An empty or null createTime gives an empty label instead of being parsed. Only the sex
        // string "0" renders 女, and any other value, null included, renders 男. A null
        // patientBirthday leaves the age part empty.
        holder
            .setText(
                R.id.itemTvTime,
                if (item.createTime.isNullOrEmpty()) "" else
                    TimeUtils.date2String(
                        TimeUtils.string2Date(item.createTime),
                        "yyyy-MM-dd HH:mm"
                    )
            )
            .setText(R.id.itemTvName, item.patientName)
            .setText(
                R.id.itemTvSexAge,
                (if (item.patientSex == "0") "女" else "男")
                        + "  "
                        + (item.patientBirthday?.age() ?: "")
            )
            .setText(R.id.itemTvType, typeContent(item.consultType))
            .setText(R.id.itemTvStatue, statusContent(item.status))
        // The arguments 0, 1 and 0.8f are passed to setSpanSize to target the range covering the
        // first character of the formatted price text.
        bind.itemTvPrice.setSpanSize(
            String.format(context.getString(R.string.mine_amount_num), f2y(item.payPrice)),
            0,
            1,
            0.8f
        )


    }

    /**
     * Maps consultType codes 1 to 6 to display names; null or any other code gives an empty
     * string.
     */
    private fun typeContent(type: Int?) = when (type) {
        1 -> "图文咨询"
        2 -> "电话咨询"
        3 -> "视频咨询"
        4 -> "复方购药"
        5 -> "极速问诊"
        6 -> "药品订单"
        else -> ""
    }

    /**
     * Status codes 0 to 7 and 9 have labels. Code 8, null and any other value fall through to 其他.
     */
    private fun statusContent(status: Int?) = when (status) {
        0 -> "待支付"
        1 -> "待接诊"
        2 -> "待咨询"
        3 -> "咨询中"
        4 -> "已完成"
        5 -> "已取消"
        6 -> "未支付已过期"
        7 -> "订单咨询已过期"
        9 -> "已退诊"
        else -> "其他"
    }
}
