/*
 * Parcelable pair of a group id and a mutable selection flag.
 */
package com.draneria.medical.doctor.patient_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupSelectEntity(
    val id: String = "",
    var isSelect: Boolean = false
) : Parcelable
