/*
 * Parcelable envelope with a code, message and nullable ListEntity payload typed by Parcelable T.
 */
package com.draneria.base.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseListEntity<T : Parcelable>(
    val code: Int,
    val message: String?,
    val data: ListEntity<T>?
) : Parcelable
