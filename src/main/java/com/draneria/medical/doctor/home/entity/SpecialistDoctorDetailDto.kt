/*
 * Carries a specialist doctor's profile as plain strings, for decoding with kotlinx.serialization.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so input without a key still decodes.
 */
@Serializable
data class SpecialistDoctorDetailDto(
    val avatar: String = "",
    val deptName: String = "",
    val hospitalName: String = "",
    val id: String = "",
    val intro: String = "",
    val name: String = "",
    val sex: String = "",
    val specialty: String = "",
    val titleName: String = ""
)
