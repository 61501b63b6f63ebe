/*
 * Implements AddVisitContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddVisitContract

class AddVisitModel : AddVisitContract.Model {
    override fun detachView() {}
}
