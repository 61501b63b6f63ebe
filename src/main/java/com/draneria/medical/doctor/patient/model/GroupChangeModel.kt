/*
 * Implements the group-change contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupChangeContract

class GroupChangeModel :GroupChangeContract.Model {

    override fun detachView() {
    }
}
