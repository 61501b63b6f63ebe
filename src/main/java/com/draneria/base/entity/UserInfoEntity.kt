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
    val address: String? = null,
    /** 资格认证状态：0 未认证，1 认证中，2 已认证 */
    val qualificationsStatus: Int? = null
) : Parcelable
