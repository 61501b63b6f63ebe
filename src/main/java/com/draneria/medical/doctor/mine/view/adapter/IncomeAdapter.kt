/*
 * Renders one monthly income record per row. nowDate is parsed with the yyyy-MM pattern and
 * supplies the month, year and settlement labels, while revenueTotal goes through f2y and
 * orderTotal is shown as text, each placed into its own format string resource.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.draneria.base.utils.f2y
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterIncomeBinding
import com.draneria.medical.doctor.mine.entity.IncomeEntity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import java.util.Calendar

class IncomeAdapter : BaseBindingQuickAdapter<IncomeEntity.Record, AdapterIncomeBinding>() {

    override fun convert(holder: BaseBindingHolder, item: IncomeEntity.Record) {
        // A fresh Calendar holds the parsed month. Because yyyy-MM carries no day, parsing yields
        // the first day of that month, so the MM-dd settle text always ends in -01, for example
        // 04-01 for month 04.
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = TimeUtils.string2Date(item.nowDate, "yyyy-MM")
        holder
            .setText(R.id.itemTvMonth, TimeUtils.date2String(calendar.time, "MM月"))
            .setText(R.id.itemTvYear, TimeUtils.date2String(calendar.time, "yyyy年"))
            .setText(
                R.id.itemTvAmount,
                "收入 " + String.format(
                    context.getString(R.string.mine_income_amount),
                    f2y(item.revenueTotal)
                )
            )
            .setText(
                R.id.itemTvOrder,
                String.format(
                    context.getString(R.string.mine_order_num_format),
                    item.orderTotal.toString()
                )
            )
            .setText(
                R.id.itemTvSettle,
                String.format(
                    context.getString(R.string.mine_settle_num_format),
                    TimeUtils.date2String(calendar.time, "MM-dd")
                )
            )
    }
}
