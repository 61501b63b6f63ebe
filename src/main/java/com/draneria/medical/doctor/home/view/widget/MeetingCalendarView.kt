/*
 * Builds a Sunday-first month grid for meeting check-ins and hands it to the adapter as
 * CalendarBean cells. initTime and initView only store the session dates and the signed days, and
 * nothing is drawn until getYearMonth builds the grid from them. They must therefore be called
 * first, and a later change needs another getYearMonth call.
 */
package com.draneria.medical.doctor.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.CalendarBean
import com.draneria.medical.doctor.home.entity.MeetingRecordEntity
import com.draneria.medical.doctor.home.view.adapter.MeetingCalendarAdapter
import java.util.Calendar
import java.util.Date

/**
 * 会议签到日历：按月 7 列显示，首尾补上月/下月的日期；会期内的日子标出已签（1）/未签（2）/今天或将来（0），
 * 会期外为 3
 */
class MeetingCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adapter = MeetingCalendarAdapter()
    private var start: Date? = null
    private var end: Date? = null
    private val signed = mutableSetOf<String>()

    init {
        inflate(context, R.layout.view_meeting_calendar, this).findViewById<RecyclerView>(R.id.listDate).apply {
            layoutManager = GridLayoutManager(context, 7)
            adapter = this@MeetingCalendarView.adapter
        }
    }

    /** 会期（yyyy-MM-dd HH:mm:ss），只取日期 */
    fun initTime(startTime: String?, endTime: String?) {
        start = startTime?.takeIf { it.length >= 10 }?.let { TimeUtils.string2Date(it.substring(0, 10), "yyyy-MM-dd") }
        end = endTime?.takeIf { it.length >= 10 }?.let { TimeUtils.string2Date(it.substring(0, 10), "yyyy-MM-dd") }
    }

    /** 签到记录 */
    fun initView(list: List<MeetingRecordEntity>) {
        signed.clear()
        // Only the first ten characters, the date part, are kept, so matching is by day; records
        // without a checkTime are skipped.
        list.mapNotNullTo(signed) { it.checkTime?.take(10) }
    }

    fun getYearMonth(year: Int, month: Int) {
        val today = TimeUtils.string2Date(TimeUtils.date2String(Date(), "yyyy-MM-dd"), "yyyy-MM-dd")
        // clear() zeroes the time fields so each cell date falls at midnight and compares by day
        // with start, end and today; month is 1-based here but 0-based in Calendar.
        val cal = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        val lead = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal.add(Calendar.DATE, -lead)
        // Rounds the cell count up to full weeks: for a month starting on a Wednesday, lead is 3,
        // and 31 days give (3 + 31 + 6) / 7 * 7 = 35.
        val cells = (lead + days + 6) / 7 * 7
        adapter.setList((0 until cells).map { i ->
            val date = cal.time
            val type = when {
                i < lead -> 1
                i >= lead + days -> 2
                else -> 0
            }
            val key = TimeUtils.date2String(date, "yyyy-MM-dd")
            val sign = when {
                start == null || end == null || date < start || date > end -> 3
                key in signed -> 1
                date < today -> 2
                else -> 0
            }
            val day = cal.get(Calendar.DAY_OF_MONTH).toString()
            cal.add(Calendar.DATE, 1)
            CalendarBean(type, sign, TimeUtils.getChineseWeek(date), day, date)
        })
    }
}
