/*
 * Parcelable response envelope holding a status code, message and raw string payload.
 */
package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseEntity(
    val code: Int,
    val message: String?,
    val data: String?
): Parcelable
