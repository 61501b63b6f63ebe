/*
 * Holds one department record decoded by kotlinx.serialization; each property has a default, so
 * any field missing from the input decodes as an empty string or zero.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

@Serializable
data class SpecialistDepartmentDto(
    val code: String = "",
    val id: Long = 0,
    val intro: String = "",
    val isTop: Int = 0,
    val level: Int = 0,
    val logo: String = "",
    val name: String = "",
    val pid: Long = 0,
    val sort: Int = 0,
    val status: Int = 0
) {

}
