package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 就诊记录详情（门诊病历） */
@Parcelize
@Serializable
data class ChengDuRenAnSzxxDetailEntity(
    val outVisitTypeId: Int? = null, // 1 复诊，其他 初诊
    val complaints: String? = null, // 主诉
    val pastHistory: String? = null, // 既往史
    val presentHis: String? = null, // 现病史
    val allergicHis: String? = null, // 过敏史
    val onsetTime: String? = null, // 发病时间
    val deptName: String? = null,
    val doctName: String? = null,
    val diagnosis: String? = null,
    val medicalContent: String? = null, // 处理意见
    val status: String? = null
) : Parcelable
