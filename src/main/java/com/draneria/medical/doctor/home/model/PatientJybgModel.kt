/*
 * Implements PatientJybgContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.PatientJybgContract

class PatientJybgModel : PatientJybgContract.Model {
    override fun detachView() {
    }


}
