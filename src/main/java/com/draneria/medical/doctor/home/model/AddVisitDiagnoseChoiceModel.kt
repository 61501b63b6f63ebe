/*
 * Implements AddVisitDiagnoseChoiceContract.Model without any state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseChoiceContract

class AddVisitDiagnoseChoiceModel : AddVisitDiagnoseChoiceContract.Model {
    override fun detachView() {}
}
