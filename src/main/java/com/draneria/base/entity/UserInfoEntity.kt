package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 医生信息（/hospital/doctor/doctorinfo/info）
 */
@Parcelize
data class UserInfoEntity(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val deptName: String? = null,
    val hospitalName: String? = null,
    val titleName: String? = null,
    val specialty: String? = null,
    val medicinerType: Int? = null,
    val intro: String? = null,
    val introduction: String? = null,
    val goodRate: String? = null,
    val address: String? = null
) : Parcelable
