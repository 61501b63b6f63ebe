package com.draneria.medical.his.chengdu.hengbo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 就诊记录（病历） */
@Parcelize
@Serializable
data class ChengDuHengBoSzxxListEntity(
    val id: String? = null,
    val patientName: String? = null,
    val deptName: String? = null,
    val doctorName: String? = null,
    val diagnosis: String? = null,
    val createTime: String? = null
) : Parcelable
