/*
 * Pairs a groupId with a mutable string list and a PatientInfoEntity list, each defaulting to a
 * new empty list.
 */
package com.draneria.medical.doctor.patient.entity

import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity

data class SelectEntity(
        var groupId: String = "",
        val list: MutableList<String> = mutableListOf(),
        val listPatient: MutableList<PatientInfoEntity> = mutableListOf()
)
