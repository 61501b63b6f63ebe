/*
 * Implements PatientJcbgContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.PatientJcbgContract

class PatientJcbgModel : PatientJcbgContract.Model {
    override fun detachView() {
    }


}
