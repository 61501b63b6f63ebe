/*
 * Describes a commonly used drug, with its dosage, usage and packaging units, as an immutable
 * value that can be passed between Android components.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so every field must be passed even when null; Parcelize writes the
 * fields in constructor order. Unit name fields sit beside their id fields, and pkBcoefficient and
 * pkDose are kept as strings.
 */
@Parcelize
data class DrugCommonEntity(val count: Int?,  //使用数量
                            val frequency: String?,  //使用频率
                            val id: String?,
                            val imgUrl: String?,
                            val otc: Boolean?,
                            val price: Int?,
                            val singleDosage: Int?,  //每次用量
                            val singleDunit: String?,  //每次用量单位id
                            val skuName: String?,
                            val specs: String?,  //规格
                            val usageValue: String?,  //使用方式
                            val pkUnit: String?, //包装单位名称
                            val pkUnitId: String?, //包装单位id
                            val pkBcoefficient: String?, //小盒装量
                            val pkBunit: String?, //小盒单位名称
                            val pkBunitId: String?, //小盒单位id
                            val pkDose: String?, //剂量
                            val pkDunit: String?, //剂量单位名称
                            val pkDunitId: String? //剂量单位id
                           ) : Parcelable
