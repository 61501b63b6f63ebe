/*
 * Implements the patient contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.PatientContract

class PatientModel :PatientContract.Model {
    override fun detachView() {
    }
}
