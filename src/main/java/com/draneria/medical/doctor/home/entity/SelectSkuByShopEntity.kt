/*
 * Carries one SKU's unit, price, stock and identifiers as a Parcelable, so it can travel in a
 * Bundle or Intent.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectSkuByShopEntity(
    /**
     * 历史上的skuId
     */
    val oldSkuId: String? = "",
    /**
     * 售卖单位
     */
    val pkUnit: String? = "",
    /**
     * 售卖单位id
     */
    val pkUnitId: String? = "",
    /**
     * SKU售价
     */
    val price: Long? = 0,
    /**
     * skuId
     */
    val skuId: String? = "",
    /**
     * 品项名称
     */
    val skuName: String? = "",
    /**
     * 库存量
     */
    val stock: Int? = 0,
) : Parcelable
