/*
 * Implements SchedulingHistoryContract.Model with an empty detachView, so detaching does nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SchedulingHistoryContract

class SchedulingHistoryModel : SchedulingHistoryContract.Model {
    override fun detachView() {

    }
}
