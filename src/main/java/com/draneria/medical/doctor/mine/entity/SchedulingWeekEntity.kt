package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 一周中某一天的排班：dayTimes 为当天的时间段，以 "," 分隔
 */
@Parcelize
data class SchedulingWeekEntity(
    val schedulingDay: String? = null,
    val dayTimes: String? = null
) : Parcelable
