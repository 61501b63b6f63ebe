/*
 * Implements the patient-detail contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.PatientDetailContract

class PatientDetailModel :PatientDetailContract.Model {
    override fun detachView() {
    }
}
