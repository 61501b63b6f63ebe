/*
 * Plain data holder for one visit record and its patient's basic details.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Defaults on every field let decoding succeed when keys are missing.
 */
@Serializable
data class VisitPatientEntity(
    /**患者年龄*/
    val age: Int = 0,
    /**生日*/
    val birthday: String = "",
    /**	记录id*/
    val id: String = "",
    /**	患者姓名*/
    val name: String = "",
    /**	患者id*/
    val patientId: String = "",
    /**	性别*/
    val sex: Int = 0
)
