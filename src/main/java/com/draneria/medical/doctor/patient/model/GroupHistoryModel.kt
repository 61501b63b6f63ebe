/*
 * Implements the group-history contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupHistoryContract

class GroupHistoryModel :GroupHistoryContract.Model {

    override fun detachView() {
    }
}
