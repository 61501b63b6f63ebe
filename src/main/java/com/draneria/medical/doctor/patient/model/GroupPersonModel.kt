/*
 * Implements the group-person contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupPersonContract

class GroupPersonModel :GroupPersonContract.Model {
    override fun detachView() {
    }
}
