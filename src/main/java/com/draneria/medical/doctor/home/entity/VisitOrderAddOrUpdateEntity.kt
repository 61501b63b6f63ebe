/*
 * Serializable payload holding a follow-up type, patient ids, plan, start time, tasks and title.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any key.
 */
@Serializable
data class VisitOrderAddOrUpdateEntity(
    val followupTypeId: Long = 0,
    val followupTypeName: String = "",
    val id: String = "",
    val patientIds: List<String> = emptyList(),
    val planId: String = "",
    val planType: Int = 0,
    val starttime: String = "",
    val tasks: List<DocFollowupPlanDto.Task> = emptyList(),
    val title: String = "",
)
