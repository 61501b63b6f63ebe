/*
 * Holds one diagnosis summary that both kotlinx.serialization and Java serialization can handle;
 * every field defaults to an empty string.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

@Serializable
data class SpecialistSummaryDto(
    val diagnosis: String = "",
    val diagnosisCode: String = "",
    var id: String = "",
    val resolution: String = "",
    val summarize: String = ""
) : java.io.Serializable
