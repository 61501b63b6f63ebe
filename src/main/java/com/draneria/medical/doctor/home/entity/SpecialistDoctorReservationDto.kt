/*
 * Holds one doctor's week of reservation data: a date string plus am, pm and ev strings for each
 * weekday, alongside the doctor's id, name and department.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional. A decoded
 * payload missing a key gets an empty string, or 0 for doctorId, instead of failing.
 */
@Serializable
data class SpecialistDoctorReservationDto(
    val amFri: String = "",
    val amMon: String = "",
    val amSat: String = "",
    val amSun: String = "",
    val amThurs: String = "",
    val amTues: String = "",
    val amWed: String = "",
    val deptName: String = "",
    val doctorId: Long = 0,
    val doctorName: String = "",
    val evFri: String = "",
    val evMon: String = "",
    val evSat: String = "",
    val evSun: String = "",
    val evThurs: String = "",
    val evTues: String = "",
    val evWed: String = "",
    val friDate: String = "",
    val monDate: String = "",
    val pmFri: String = "",
    val pmMon: String = "",
    val pmSat: String = "",
    val pmSun: String = "",
    val pmThurs: String = "",
    val pmTues: String = "",
    val pmWed: String = "",
    val satDate: String = "",
    val sunDate: String = "",
    val thursDate: String = "",
    val tuesDate: String = "",
    val wedDate: String = ""
)
