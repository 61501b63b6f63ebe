/*
 * Implements PatientYczdContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.PatientYczdContract

class PatientYczdModel : PatientYczdContract.Model {
    override fun detachView() {
    }


}
