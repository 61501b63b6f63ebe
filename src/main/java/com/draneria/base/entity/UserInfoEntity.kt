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
    val qualificationsStatus: Int? = null, //资质审核状态
    val identityType: Int? = null, //1 药师
    val identityDoctorType: Int? = null,
    val answerTime: String? = null, //平均回复时长
    val serviceCount: Int? = null //接诊人数
) : Parcelable
