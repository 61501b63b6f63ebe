/*
 * kotlinx.serialization envelope with a code, message and nullable payload T, which has no
 * Parcelable bound.
 */
package com.draneria.base.entity

import kotlinx.serialization.Serializable

@Serializable
data class BaseNetEntity<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
