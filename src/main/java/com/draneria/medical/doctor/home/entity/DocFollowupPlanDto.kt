/*
 * Holds a follow-up plan and its tasks as serializable data; every field has a default, so keys
 * missing from input decode to zero, empty or null.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

@Serializable
data class DocFollowupPlanDto(
    val followupTypeId: Long = 0L,
    val followupTypeName: String = "",
    val id: String = "",
    val tasks: List<Task> = emptyList(),
    val title: String = ""
) {
    /**
     * A task can carry consultation details in con, which stays null when absent.
     */
    @Serializable
    data class Task(
        val con: DocConsultationInfoVo? = null,
        val conId: String = "",
        val conType: Int = 0,
        val content: String = "",
        val planNum: Int = 0,
        val planUnit: Int = 0,
        val taskType: Int = 0,
        val title: String = ""
    )
}
