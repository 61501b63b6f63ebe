/*
 * Turns a meeting's start and end time strings into month-picker data. currentTime parses both
 * strings with TimeUtils.string2Date into Calendars and passes them to popupData, which lists
 * every month the span covers under year labels. defaultTime picks the year and month the picker
 * should first show. No state is kept between calls.
 */
package com.draneria.medical.doctor.home.model

import com.afollestad.date.month
import com.afollestad.date.year
import com.blankj.utilcode.util.TimeUtils
import com.draneria.medical.doctor.home.contract.MeetingDetailContract
import java.util.Calendar

class MeetingDetailModel : MeetingDetailContract.Model {
    override fun currentTime(startTime: String, endTime: String): MutableMap<String, MutableList<String>> {
        val startTimeCalendar = Calendar.getInstance()
        val endTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = TimeUtils.string2Date(startTime)
        endTimeCalendar.time = TimeUtils.string2Date(endTime)
        return popupData(startTimeCalendar, endTimeCalendar)
    }

    /**
     * Reports the current year and 1-based month when now lies strictly between start and end, and
     * otherwise the start's year and month.
     */
    override fun defaultTime(
        startTime: String,
        endTime: String,
        time: (year: Int, month: Int) -> Unit
    ) {
        val now = Calendar.getInstance()
        val startTimeCalendar = Calendar.getInstance()
        val endTimeCalendar = Calendar.getInstance()
        startTimeCalendar.time = TimeUtils.string2Date(startTime)
        endTimeCalendar.time = TimeUtils.string2Date(endTime)
        if (now.after(startTimeCalendar) && now.before(endTimeCalendar)) {
            time.invoke(now.year, now.month + 1)
        } else {
            time.invoke(startTimeCalendar.year, startTimeCalendar.month + 1)
        }
    }

    /**
     * Keys are "<year>年" and values are "<month>月" labels in ascending order, kept in insertion
     * order by the LinkedHashMap that mutableMapOf returns. Months come from the zero-based
     * Calendar month plus 1, giving 1 to 12.
     */
    private fun popupData(
        startTimeCalendar: Calendar,
        endTimeCalendar: Calendar
    ): MutableMap<String, MutableList<String>> {
        val returnData = mutableMapOf<String, MutableList<String>>()
        if (startTimeCalendar.year == endTimeCalendar.year) {
            if (startTimeCalendar.month == endTimeCalendar.month) {
                returnData["${startTimeCalendar.year}年"] = mutableListOf(
                    "${(startTimeCalendar.month + 1)}月"
                )
            } else {
                val monthData = mutableListOf<String>()
                // For example, March to June of the same year gives 3月, 4月, 5月, 6月. A start month
                // later than the end month gives an empty list.
                for (month in startTimeCalendar.month + 1..endTimeCalendar.month + 1) {
                    monthData.add("${month}月")
                }
                returnData["${startTimeCalendar.year}年"] = monthData
            }
        } else {
            // For example, a start in November of year Y and an end in February of Y+2 gives Y
            // with 11月 and 12月, Y+1 with all twelve months, and Y+2 with 1月 and 2月. A start year
            // after the end year yields an empty map.
            for (year in startTimeCalendar.year..endTimeCalendar.year) {
                if (year == endTimeCalendar.year) {
                    val monthData = mutableListOf<String>()
                    for (month in 1..endTimeCalendar.month + 1) {
                        monthData.add("${month}月")
                    }
                    returnData["${year}年"] = monthData
                } else if (year == startTimeCalendar.year) {
                    val monthData = mutableListOf<String>()
                    for (month in startTimeCalendar.month + 1..12) {
                        monthData.add("${month}月")
                    }
                    returnData["${year}年"] = monthData
                } else {
                    val monthData = mutableListOf<String>()
                    for (month in 1..12) {
                        monthData.add("${month}月")
                    }
                    returnData["${year}年"] = monthData
                }
            }
        }
        return returnData
    }


    override fun detachView() {
    }


}
