/*
 * Holds one check entry, passable between Android components as a Parcelable.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YczdListEntity(
    val checkImg: String? = null,
    val checkResult: String? = null,
    val checkTime: String? = null,
    val code: String? = null,
    val deptName: String? = null,
    val reportTime: String? = null,
) : Parcelable
