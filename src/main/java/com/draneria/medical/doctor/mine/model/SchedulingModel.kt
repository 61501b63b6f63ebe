/*
 * Implements SchedulingContract.Model; detachView is empty, so detaching releases nothing here.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SchedulingContract

class SchedulingModel : SchedulingContract.Model {
    override fun detachView() {

    }
}
