package com.draneria.medical.doctor.mine.entity

import java.util.Date

/**
 * Describes one calendar day: its required date, mutable click, scheduling and selection flags,
 * and optional month scheduling data.
 */
data class CalendarBean(
    val dayType: Int = 0,
    var isClick: Boolean = false,
    var isScheduling: Boolean = false,
    var isSelect: Boolean = false,
    val date: Date,
    val schedulingMonthEntity: SchedulingMonthEntity? = null
)
