/*
 * Model for HomePatientInfoContract with no state, so its detachView is a no-op.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.HomePatientInfoContract

class HomePatientInfoModel : HomePatientInfoContract.Model {
    override fun detachView() {
    }
}
