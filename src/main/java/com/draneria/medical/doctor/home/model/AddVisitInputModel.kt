/*
 * Implements AddVisitInputContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddVisitInputContract

class AddVisitInputModel : AddVisitInputContract.Model {
    override fun detachView() {}
}
