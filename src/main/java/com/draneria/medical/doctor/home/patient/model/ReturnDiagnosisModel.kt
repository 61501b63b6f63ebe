/*
 * Model for ReturnDiagnosisContract; it holds no state, so its detachView does nothing.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.ReturnDiagnosisContract

class ReturnDiagnosisModel : ReturnDiagnosisContract.Model {
    override fun detachView() {
    }
}
