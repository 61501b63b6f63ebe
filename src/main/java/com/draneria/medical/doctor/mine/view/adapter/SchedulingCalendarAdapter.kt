/*
 * Draws one calendar cell per day: the two-digit day number, a caption worked out from the day's
 * schedule counts and date, and colours chosen from the clickable, selected and scheduled flags.
 * The caption is computed first and can clear isScheduling on the item, which the colour step then
 * reads.
 */
package com.draneria.medical.doctor.mine.view.adapter

import com.afollestad.date.dayOfMonth
import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.databinding.AdapterSchedulingCalendarBinding
import com.draneria.medical.doctor.mine.entity.CalendarBean
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import java.util.Calendar

class SchedulingCalendarAdapter :
    BaseBindingQuickAdapter<CalendarBean, AdapterSchedulingCalendarBinding>() {
    /**
     * Yesterday at the current clock time, fixed when the adapter is built; on the 1st, day 0
     * makes the lenient Calendar roll back to the previous month's last day.
     */
    private val nowData =
        Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, dayOfMonth - 1) }

    override fun convert(holder: BaseBindingHolder, item: CalendarBean) {
        val msg = if (item.schedulingMonthEntity != null) {
            if (item.schedulingMonthEntity?.dayStatus == 1) {
                // Sums amCount, evCount and pmCount; counts of 2, 0 and 3 give the caption 号源5.
                val num = item.schedulingMonthEntity?.amCount!! + item.schedulingMonthEntity?.evCount!! + item.schedulingMonthEntity?.pmCount!!
                if (num > 0) {
                    "号源$num"
                } else {
                    // A scheduled day with a total of zero is marked unscheduled on the item
                    // itself, so it is coloured as unscheduled below and stays so on later binds.
                    item.isScheduling = false
                    "未排班"
                }
            } else if (Calendar.getInstance().apply { time = item.date } < nowData
                && item.dayType == 0
            ) {
                "休息"
            } else if (item.dayType != 0) {
                " "
            } else {
                "未排班"
            }
        } else {
            // Without schedule data, a day before nowData with dayType 0 reads 休息, any nonzero
            // dayType gets a blank space, and every other day reads 未排班.
            if (Calendar.getInstance().apply { time = item.date } < nowData
                && item.dayType == 0
            ) {
                "休息"
            } else if (item.dayType != 0) {
                " "
            } else {
                "未排班"
            }
        }
        holder.setText(R.id.itemTvTitle, msg)
        holder.setText(R.id.itemTvContent, TimeUtils.date2String(item.date, "dd"))
        // Non-clickable days get faded colours on white, whatever their selected or scheduled
        // flags.
        if (!item.isClick) {
            holder.setTextColorRes(R.id.itemTvContent, R.color.color_20_292F3C)
                .setTextColorRes(R.id.itemTvTitle, R.color.color_20_788BA7)
                .setBackgroundResource(R.id.clBg, R.color.white)
        } else {
            if (item.isSelect) {
                holder.setTextColorRes(R.id.itemTvTitle, R.color.white)
                    .setTextColorRes(R.id.itemTvContent, R.color.white)
                    .setBackgroundResource(R.id.clBg, R.color.color_218DFF)
            } else {
                // Unselected clickable days tint the caption color_218DFF when scheduled and
                // color_788BA7 otherwise.
                if (item.isScheduling) {
                    holder.setBackgroundResource(R.id.clBg, R.color.white)
                        .setTextColorRes(R.id.itemTvTitle, R.color.color_218DFF)
                        .setTextColorRes(R.id.itemTvContent, R.color.color_292F3C)
                } else {
                    holder.setBackgroundResource(R.id.clBg, R.color.white)
                        .setTextColorRes(R.id.itemTvContent, R.color.color_292F3C)
                        .setTextColorRes(R.id.itemTvTitle, R.color.color_788BA7)
                }
            }
        }
    }


}
