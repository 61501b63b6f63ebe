/*
 * Holds a visit order's details, including patient, plan, time range, status and task groups, with
 * a default for every field so an instance can be built from partial data.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * The class supports kotlinx serialization and Java serialization together, so one instance can be
 * encoded as data and also passed through Java-serializable APIs.
 */
@Serializable
data class VisitOrderDetailEntity(
    val age: Int = 0,
    val endtime: String = "",
    var followupTypeId: Long = 0,
    var followupTypeName: String = "",
    var id: String = "",
    val orderStatus: Int = 0,
    var patientId: String = "",
    var patientName: String = "",
    var planId: String = "",
    var planType: Int = 0,
    val sex: Int = 0,
    var starttime: String = "",
    var taskGroups: List<DocFollowupPlanInfoVo.TaskGroup> = listOf(),
    var title: String = "",
    val userId: String = "",
) : java.io.Serializable
