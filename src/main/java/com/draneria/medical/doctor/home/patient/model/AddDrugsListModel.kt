/*
 * Model for AddDrugsListContract; it holds nothing, so detachView is left empty.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.AddDrugsListContract

class AddDrugsListModel : AddDrugsListContract.Model {
    override fun detachView() {
    }
}
