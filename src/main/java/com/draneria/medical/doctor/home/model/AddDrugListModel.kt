/*
 * Implements AddDrugListContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddDrugListContract

class AddDrugListModel : AddDrugListContract.Model {
    override fun detachView() {}
}
