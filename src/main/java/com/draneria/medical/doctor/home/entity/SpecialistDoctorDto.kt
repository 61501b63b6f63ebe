/*
 * Carries five string fields describing a specialist doctor as a serializable value.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Empty defaults let decoding succeed when a field is absent.
 */
@Serializable
data class SpecialistDoctorDto(
    val avatar: String = "",
    val id: String = "",
    val name: String = "",
    val specialty: String = "",
    val titleName: String = "",
)
