/*
 * Pairs optional text with a selection flag that callers can toggle.
 */
package com.draneria.medical.doctor.mine.entity

data class FieldEntity(
    var isSelect: Boolean = false,
    val content: String? = ""
)
