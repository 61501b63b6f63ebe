/*
 * Implements CaseCardInfoContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.CaseCardInfoContract

class CaseCardInfoModel : CaseCardInfoContract.Model {
    override fun detachView() {}
}
