package com.draneria.medical.his.chengdu.hengbo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 检查报告 */
@Parcelize
@Serializable
data class ChengDuHengBoJcbgListEntity(
    val code: String? = null, // 报告单号
    val patientName: String? = null,
    val doctorName: String? = null,
    val date: String? = null
) : Parcelable
