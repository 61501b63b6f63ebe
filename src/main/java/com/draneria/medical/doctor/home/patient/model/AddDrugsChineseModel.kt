/*
 * Model for AddDrugsChineseContract that keeps no state, so its detachView does nothing.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.AddDrugsChineseContract

class AddDrugsChineseModel : AddDrugsChineseContract.Model {
    override fun detachView() {
    }
}
