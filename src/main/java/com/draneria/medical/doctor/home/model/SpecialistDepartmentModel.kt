/*
 * Stateless model for SpecialistDepartmentContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistDepartmentContract

class SpecialistDepartmentModel : SpecialistDepartmentContract.Model {
    override fun detachView() {}
}
