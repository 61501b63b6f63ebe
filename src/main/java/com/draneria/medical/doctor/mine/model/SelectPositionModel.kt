/*
 * Implements SelectPositionContract.Model with an empty detachView, so detaching releases nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SelectPositionContract

class SelectPositionModel : SelectPositionContract.Model {
    override fun detachView() {

    }
}
