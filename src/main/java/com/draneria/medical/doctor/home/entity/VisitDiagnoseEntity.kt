/*
 * Serializable model of a visit diagnosis with nested question subjects; every property has a
 * default, so keys missing from input decode to empty values.
 */
package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

@Serializable
data class VisitDiagnoseEntity(
    val description: String = "",
    val `id`: String = "",
    val isOperation: Int = 0,
    val subjects: List<Subject> = emptyList(),
    val title: String = ""
) {
    /**
     * Each subject nests in a diagnosis's subjects list and decodes with the same defaults.
     */
    @Serializable
    data class Subject(
        val answer: String = "",
        val id: String = "",
        val options: String = "",
        val question: String = "",
        val type: Int = 0
    )
}
