/*
 * Stateless model for SpecialistDoctorDetailContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistDoctorDetailContract

class SpecialistDoctorDetailModel : SpecialistDoctorDetailContract.Model {
    override fun detachView() {}
}
