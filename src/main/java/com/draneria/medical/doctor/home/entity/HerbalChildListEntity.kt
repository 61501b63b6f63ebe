/*
 * Carries one herbal item's nullable ids, name, unit, price, stock and usage fields, and is
 * Parcelable so it can be passed in an Intent or Bundle.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only num has no default, so every constructor call must pass it, though null is allowed.
 */
@Parcelize
data class HerbalChildListEntity(
    val batchNumber: String? = null,
    val doctorMutexSignature: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val num: Int?,
    val pkUnit: String? = null,
    val pkUnitId: String? = null,
    val prId: String? = null,
    val price: Int? = null,
    val skuId: String? = null,
    val status: Int? = null,
    val stock: Int? = null,
    val totalMoney: Int? = null,
    val usageId: Int? = null,
    val usaged: String? = null
) : Parcelable
