/*
 * Implements the group-send contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupSendContract

class GroupSendModel :GroupSendContract.Model {

    override fun detachView() {
    }
}
