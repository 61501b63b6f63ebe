/*
 * Model for its contract, with an empty detachView that holds no state.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.IncomeOrderContract

class IncomeOrderModel : IncomeOrderContract.Model {
    override fun detachView() {
    }
}
