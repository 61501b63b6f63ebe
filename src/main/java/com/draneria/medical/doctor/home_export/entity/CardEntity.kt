/*
 * Immutable card record whose fields are all nullable and default to null.
 */
package com.draneria.medical.doctor.home_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle or Intent.
 */
@Parcelize
data class CardEntity(
    val avatar: String? = null,
    val hospitalName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val qrcode: String? = null,
    val titleName: String? = null,
) : Parcelable
