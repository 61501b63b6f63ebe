/*
 * Holds one specialist record as a kotlinx-serialization data class; every property has a default,
 * so decoding input that omits a field gives an empty string or zero instead of failing.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches each property by its declared name, while isSee, status and
 * type stay raw integers with no meaning given here.
 */
@Serializable
data class SpecialistDetailDto(
    val avatar: String = "",
    val birthday: String = "",
    val conId: String = "",
    val conditions: String = "",
    val deptName: String = "",
    val diagnosis: String = "",
    val diagnosisCode: String = "",
    val doctorId: String = "",
    val groupId: String = "",
    val id: String = "",
    val isSee: Int = 0,
    val name: String = "",
    val patientName: String = "",
    val resolution: String = "",
    val sex: String = "",
    val status: Int = 0,
    val subscribeTime: String = "",
    val summarize: String = "",
    val toDoctorId: String = "",
    val toDoctorName: String = "",
    val type: Int = 0,
    val userId: String = "",
    val imgUrl: String =""
)
