/*
 * Holds a department's id, name and code, plus a mutable selection flag used by checkable list
 * entities.
 */
package com.draneria.medical.doctor.home.entity

import com.draneria.mvp.rv_adapter.mode.ICheckedEntity
import kotlinx.serialization.Serializable

/**
 * isSelected is a constructor property, so toggling it changes equals and hashCode results.
 */
@Serializable
data class SpecialistDepartmentEntity(
    val id: String = "",
    val name: String = "",
    val code: String = "",
    override var isSelected: Boolean = false,
) : ICheckedEntity, java.io.Serializable
