/*
 * Parcelable basic patient details, all stored as strings that default to empty, so no field is
 * null.
 */
package com.draneria.medical.doctor.patient_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientInfoEntity(
    val id: String = "",
    val name: String = "",
    val sex: String = "",
    val birthday: String = ""
) : Parcelable
