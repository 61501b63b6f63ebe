package com.draneria.medical.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问诊订单（收入明细等处的订单条目）
 */
@Parcelize
data class OrderEntity(
    val consultType: Int? = null,
    val createTime: String? = null,
    val id: String? = null,
    val patientBirthday: String? = null,
    val patientName: String? = null,
    val patientSex: String? = null,
    val payPrice: Int? = null,
    val status: Int? = null,
    val yearMonth: String? = null,
    val conId: String? = null,
    val orderId: String? = null
) : Parcelable
