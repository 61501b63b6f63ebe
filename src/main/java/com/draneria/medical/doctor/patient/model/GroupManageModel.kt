/*
 * Implements the group-manage contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupManageContract

class GroupManageModel :GroupManageContract.Model {

    override fun detachView() {
    }
}
