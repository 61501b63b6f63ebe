/*
 * Immutable visit chat record linking doctor, patient and group, serializable through both
 * kotlinx.serialization and Java serialization.
 */
package com.draneria.medical.doctor.home_export.entity

import kotlinx.serialization.Serializable

/**
 * Start and end times stay unparsed strings, and status is a bare integer.
 */
@Serializable
data class VisitChatEntity(
    val doctorId: String,
    val doctorName: String,
    val endTime: String,
    val groupId: String,
    val id: String,
    val patientId: String,
    val patientName: String,
    val startTime: String,
    val status: Int,
    val userId: String
): java.io.Serializable
