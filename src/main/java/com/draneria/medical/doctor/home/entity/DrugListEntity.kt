package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 药品列表项（推荐 / 常用 / 分类下药品）
 */
@Parcelize
data class DrugListEntity(
    val id: String? = null,
    val skuId: String? = null,
    val name: String? = null,
    val skuName: String? = null,
    val specs: String? = null,
    val price: Long? = null,
    val imgUrl: String? = null,
    val otc: Boolean? = null,
    val shopId: String? = null,
    val shopName: String? = null,
    val manufacturer: String? = null,
    val pkUnit: String? = null,
    val pkUnitId: String? = null,
    val pkDose: String? = null, //剂量
    val pkDunit: String? = null, //剂量单位名称
    val pkBcoefficient: String? = null, //小盒装量
    val pkBunit: String? = null, //小盒单位名称
    val isPrescribingDisabled: Boolean? = null
) : Parcelable
