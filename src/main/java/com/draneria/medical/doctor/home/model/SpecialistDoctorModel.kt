/*
 * Stateless model for SpecialistDoctorContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistDoctorContract

class SpecialistDoctorModel : SpecialistDoctorContract.Model {
    override fun detachView() {}
}
