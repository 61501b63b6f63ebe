/*
 * Implements AddVisitDiagnoseContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseContract

class AddVisitDiagnoseModel : AddVisitDiagnoseContract.Model {
    override fun detachView() {}
}
