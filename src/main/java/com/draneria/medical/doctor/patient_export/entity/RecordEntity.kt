/*
 * Parcelable record whose fields are all nullable with null defaults, except isExpansion, which is
 * mutable and starts false.
 */
package com.draneria.medical.doctor.patient_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordEntity(
    val id: String? = null,
    val conditions: String? = null,
    val consultType: Int? = null,
    val images: String? = null,
    val orderTime: String? = null,
    val status: Int? = null,
    var isExpansion: Boolean = false
) : Parcelable
