package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问诊卡片上的患者资料（/hospital/doctor/con/order/getApiConCardDetail）
 */
@Parcelize
data class HomePatientInfoEntity(
    val patientId: String? = null,
    val patientName: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    val groupName: String? = null,
    val remark: String? = null,
    val conditions: String? = null, //病情描述
    val historyContent: String? = null, //既往史
    val allergyContent: String? = null, //过敏史
    val isSmoking: Boolean? = null,
    val isDrink: Boolean? = null,
    val isFeritin: Boolean? = null, //高血压
    val isDislipidemia: Boolean? = null,
    val isDiabetes: Boolean? = null,
    val familyhis: String? = null,
    val birthContent: String? = null,
    val images: String? = null, //JSON 数组
    val iyuntoUrl: String? = null
) : Parcelable
