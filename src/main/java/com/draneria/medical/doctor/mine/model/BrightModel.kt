/*
 * Model for its contract, with an empty detachView that holds no state.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.BrightContract

class BrightModel : BrightContract.Model {
    override fun detachView() {
    }
}
