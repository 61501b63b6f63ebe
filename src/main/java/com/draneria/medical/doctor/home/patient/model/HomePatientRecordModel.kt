/*
 * Model for HomePatientRecordContract; it holds no state, so detachView does nothing.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.HomePatientRecordContract

class HomePatientRecordModel : HomePatientRecordContract.Model {
    override fun detachView() {
    }
}
