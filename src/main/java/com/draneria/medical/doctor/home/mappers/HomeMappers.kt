/*
 * Converts a nullable list of department DTOs into entities, turning each id into a string with
 * toString and passing true as the last constructor argument only at index 0; a null or empty list
 * gives an empty list.
 */
package com.draneria.medical.doctor.home.mappers

import com.draneria.medical.doctor.home.entity.SpecialistDepartmentDto
import com.draneria.medical.doctor.home.entity.SpecialistDepartmentEntity

/**
 * 将Dto类转换为Entity类，第一项默认选中
 */
fun List<SpecialistDepartmentDto>?.toSpecialistDepartmentEntity(): List<SpecialistDepartmentEntity> {
    when {
        this == null -> return emptyList()
        this.isEmpty() -> return emptyList()
        else -> {
            val result = ArrayList<SpecialistDepartmentEntity>()
            // Input order is kept, so three DTOs give flags true, false, false.
            forEachIndexed { index, specialistDepartmentData ->
                result.add(
                    SpecialistDepartmentEntity(
                        specialistDepartmentData.id.toString(),
                        specialistDepartmentData.name,
                        specialistDepartmentData.code,
                        index == 0
                    )
                )
            }
            return result
        }
    }
}
