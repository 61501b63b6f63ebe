/*
 * Immutable order-list row decoded with kotlinx.serialization, where every field has a non-null
 * default.
 */
package com.draneria.medical.doctor.home_export.entity

import kotlinx.serialization.Serializable

/**
 * Each default makes its key optional when decoding, so a missing key gives zero or an empty
 * string instead of an error.
 */
@Serializable
data class DocOrderListVo(
    val age: Int = 0,
    val endtime: String = "",
    val followupTypeName: String = "",
    val id: String = "",
    val isRemindDoctor: Int = 0,
    val name: String = "",
    val orderStatus: Int = 0,
    val sex: Int = 0,
    val starttime: String = "",
    val title: String = ""
)
