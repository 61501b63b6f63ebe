/*
 * Implements HomePatientCaseContract.Model with an empty detachView and holds no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.patient.contract.HomePatientCaseContract

class HomePatientCaseModel : HomePatientCaseContract.Model {
    override fun detachView() {
    }


}
