/*
 * Model for PatientDrugListContract; it keeps no state, so detachView is left empty.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.PatientDrugListContract

class PatientDrugListModel :PatientDrugListContract.Model {
    override fun detachView() {
    }
}
