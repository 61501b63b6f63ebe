/*
 * Implements the select-patient contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.SelectPatientContract

class SelectPatientModel :SelectPatientContract.Model {
    override fun detachView() {
    }
}
