/*
 * Holds one child entry of a visit diagnosis detail, with a type, a checked flag and its text.
 */
package com.draneria.medical.doctor.home.view.adapter

data class VisitDiagnoseDetailChildEntity(
        val type: Int = 0,
        val isCheck: Boolean = false,
        val content: String = ""
)
