package com.draneria.medical.his.chengdu.hengbo.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** 检验报告项 */
@Parcelize
@Serializable
data class ChengDuHengBoJybgListEntity(
    val patientName: String? = null,
    val modelName: String? = null, // 检验类别
    val itemName: String? = null, // 检验项目
    val itemVal: String? = null, // 结果
    val itemUnit: String? = null, // 单位
    val itemRange: String? = null, // 参考范围
    val examDoctor: String? = null, // 检验医生
    val date: String? = null
) : Parcelable
