package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 医生某一天的排班：上午(am) / 下午(pm) / 晚上(ev) 各时段（号源数、起止时间、是否开放、时间段）
 */
@Parcelize
data class SchedulingMonthEntity(
    val amCount: Int? = null,
    val amEndTime: String? = null,
    val amStartTime: String? = null,
    val amStatus: Int? = null,
    val amTime: String? = null,
    val createTime: String? = null,
    /** 1：当天有排班 */
    val dayStatus: Int? = null,
    val deptId: String? = null,
    val doctorId: String? = null,
    val doctorName: String? = null,
    /** 晚上 */
    val evCount: Int? = null,
    val evEndTime: String? = null,
    val evStartTime: String? = null,
    val evStatus: Int? = null,
    val evTime: String? = null,
    val id: String? = null,
    val pmCount: Int? = null,
    val pmEndTime: String? = null,
    val pmStartTime: String? = null,
    val pmStatus: Int? = null,
    val pmTime: String? = null,
    /** yyyy-MM-dd */
    val schedulingDay: String? = null,
    val updateTime: String? = null
) : Parcelable
