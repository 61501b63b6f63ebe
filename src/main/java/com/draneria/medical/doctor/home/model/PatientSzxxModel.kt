/*
 * Implements PatientSzxxContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.PatientSzxxContract

class PatientSzxxModel : PatientSzxxContract.Model {
    override fun detachView() {
    }


}
