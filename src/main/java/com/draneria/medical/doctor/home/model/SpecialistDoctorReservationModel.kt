/*
 * Stateless model for SpecialistDoctorReservationContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistDoctorReservationContract

class SpecialistDoctorReservationModel : SpecialistDoctorReservationContract.Model {
    override fun detachView() {}
}
