/*
 * Holds an editable herbal item detail with quantity, unit, usage and prices, and is Parcelable so
 * it can be passed between Android components.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are var so they can be changed in place; num, skuId, price and unitPrice are non-null
 * and default to zero or an empty string.
 */
@Parcelize
data class HerbalDetailEntity(
    var doctorMutexSignature: String? = null,
    var num: Int = 0,
    var pkUnit: String? = "",
    var pkUnitId: String? = "",
    var skuId: String = "",
    var skuName: String? = "",
    var usageId: String? = "",
    var usaged: String? = "",
    var price: Long = 0,
    var status: Int? = 0,
    var storageId: String? = null,
    var takeMedicineId: String? = null,
    var unitPrice: Long = 0
) : Parcelable
