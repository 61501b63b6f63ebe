/*
 * Implements the group-choose contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupChooseContract

class GroupChooseModel :GroupChooseContract.Model {

    override fun detachView() {
    }
}
