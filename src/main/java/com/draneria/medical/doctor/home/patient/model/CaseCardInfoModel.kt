/*
 * Implements the model role of CaseCardInfoContract; it keeps no state and detachView does
 * nothing.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.contract.CaseCardInfoContract

class CaseCardInfoModel: CaseCardInfoContract.Model {
    override fun detachView() {
    }
}
