/*
 * Implements MettingCalendarSignContract.Model with an empty detachView and holds no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.MettingCalendarSignContract

class MettingCalendarSignModel : MettingCalendarSignContract.Model {
    override fun detachView() {
    }


}
