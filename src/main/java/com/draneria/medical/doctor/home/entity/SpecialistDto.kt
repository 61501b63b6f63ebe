/*
 * Flat immutable record that kotlinx.serialization can decode and that Java object serialization
 * can also carry.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the input decode as empty strings or zero
 * instead of failing.
 */
@Serializable
data class SpecialistDto(
  val avatar: String = "",
  val birthday: String = "",
  val conditions: String = "",
  val deptName: String = "",
  val doctorId: String = "",
  val id: String = "",
  val name: String = "",
  val orderTime: String = "",
  val patientName: String = "",
  val sex: String = "",
  val status: Int = 0,
  val toDoctorId: String = "",
  val groupId: String = "",
  val type: Int = 0,
) : java.io.Serializable{}
