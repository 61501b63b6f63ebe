/*
 * Pairs an id and an integer type with a single diagnosis choice.
 */
package com.draneria.medical.doctor.home.entity

data class AddVisitDiagnoseEntity(
        val id: String,
        val choice: AddVisitDiagnoseChoiceEntity,
        val type : Int
)
