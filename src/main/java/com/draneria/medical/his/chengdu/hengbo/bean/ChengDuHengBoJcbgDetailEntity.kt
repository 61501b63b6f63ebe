package com.draneria.medical.his.chengdu.hengbo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 检查报告详情 */
@Parcelize
@Serializable
data class ChengDuHengBoJcbgDetailEntity(
    val code: String? = null,
    val patientName: String? = null,
    val doctorName: String? = null,
    val date: String? = null,
    val content: String? = null, // 检查所见
    val proposal: String? = null // 诊断建议
) : Parcelable
