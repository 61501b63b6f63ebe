/*
 * Renders day cells for a meeting sign-in calendar grid. When the adapter is built it stores
 * today's midnight in its calendar field, and every bind compares a cell's date against that
 * value. Cells from the previous or next month get gray text, a white background and no sign
 * label. Current-month cells get their label from initTextContent and their colors from
 * initBackgroundColor. Because the reference day is captured only once, it stays the same past
 * midnight for as long as the adapter lives.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterMeetingCalendarBinding
import com.draneria.medical.doctor.home.entity.CalendarBean
import com.draneria.mvp.adapter.BaseBindingQuickAdapter

import java.util.Calendar
import java.util.Date

class MeetingCalendarAdapter :
    BaseBindingQuickAdapter<CalendarBean, AdapterMeetingCalendarBinding>() {

    /**
     * Holds today at 00:00:00 and serves as the reference point for the today, past and future
     * checks.
     */
    private var calendar: Calendar = Calendar.getInstance()

    init {
        // Formatting the current date without a time and appending a zero time before parsing
        // drops hours, minutes and seconds. The default parse pattern has no milliseconds field,
        // so those end up zero as well.
        calendar.time = TimeUtils.string2Date(
            "${TimeUtils.date2String(
                TimeUtils.getNowDate(),
                "yyyy-MM-dd"
            )} 00:00:00"
        )
    }

    override fun convert(holder: BaseBindingHolder, item: CalendarBean) {
        val binding = holder.viewBinding as AdapterMeetingCalendarBinding
        holder.setText(R.id.itemTvContent, item.day)
        // dayType 1 or 2 marks a day outside the shown month; any other value is treated as the
        // current month.
        if (item.dayType == 1 || item.dayType == 2) {
            //上个月下个月
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.color_AEAEAE))
            binding.llBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.setGone(R.id.itemTvSign, true)
        } else {
            //本月
            binding.itemTvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            // The adapter itself is passed in so that both helpers can read its calendar field and
            // its context.
            initTextContent(item, this, holder)
            initBackgroundColor(item, this, holder, binding)
        }
    }

    /**
     * item文本内容
     */
    private fun initTextContent(
        bean: CalendarBean,
        adapter: MeetingCalendarAdapter,
        holder: BaseBindingHolder
    ) {
        // isSign 0 shows a label only on today's cell. 1 shows the signed label and 2 the unsigned
        // label. Any other value, including 3, hides the label.
        when (bean.isSign) {
            0 -> {
                //无会
                val calendar = Calendar.getInstance()
                // A null date falls back to the current moment. The match is exact to the
                // millisecond, so only a date at today's midnight counts as today.
                calendar.time = bean.date ?: Date(System.currentTimeMillis())
                if (adapter.calendar.timeInMillis == calendar.timeInMillis) {
                    holder.setText(R.id.itemTvSign, "进行中")
                    holder.setGone(R.id.itemTvSign, false)
                } else
                    holder.setGone(R.id.itemTvSign, true)
            }
            1 -> {
                //已签
                holder.setGone(R.id.itemTvSign, false)
                    .setText(R.id.itemTvSign, "已签")
            }
            2 -> {
                //未签
                holder.setGone(R.id.itemTvSign, false)
                    .setText(R.id.itemTvSign, "未签")
            }
            else -> {
                holder.setGone(R.id.itemTvSign, true)
            }
        }
    }

    /**
     * item背景颜色
     */
    private fun initBackgroundColor(
        bean: CalendarBean,
        adapter: MeetingCalendarAdapter,
        holder: BaseBindingHolder,
        binding: AdapterMeetingCalendarBinding
    ) {
        // isSign 3 only sets a white background and leaves the text colors as they were.
        if (bean.isSign == 3) {
            //预约会议
            binding.llBg.setBackgroundColor(ContextCompat.getColor(adapter.context, R.color.white))
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = bean.date ?: Date(System.currentTimeMillis())
            // Calendar order follows the time value, so anything before today's midnight counts as
            // past. A cell dated today at 09:00 is neither earlier nor equal, so it takes the
            // future path.
            if (calendar < adapter.calendar) {
                //过去几日
                holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                    .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_not)
            } else {
                if (calendar.timeInMillis == adapter.calendar.timeInMillis) {
                    //今天
                    holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                        .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                    binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_in)
                } else {
                    // In this branch every non-3 cell gets white text. A future day that is
                    // already signed shares today's background, and other future days get the
                    // future background.
                    if (bean.isSign == 1) {
                        //未来已签
                        holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                            .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                        binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_in)
                    } else {
                        //未来
                        holder.setTextColor(R.id.itemTvContent, ContextCompat.getColor(adapter.context, R.color.white))
                            .setTextColor(R.id.itemTvSign, ContextCompat.getColor(adapter.context, R.color.white))
                        binding.llBg.setBackgroundResource(R.drawable.home_meeting_sign_future)
                    }
                }
            }
        }
    }
}
