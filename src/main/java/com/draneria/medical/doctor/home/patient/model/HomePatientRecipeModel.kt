/*
 * Model for HomePatientRecipeContract with no state, so its detachView is a no-op.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.HomePatientRecipeContract

class HomePatientRecipeModel : HomePatientRecipeContract.Model {
    override fun detachView() {
    }
}
