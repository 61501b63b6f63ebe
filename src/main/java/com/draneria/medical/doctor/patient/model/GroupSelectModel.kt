/*
 * Implements the group-select contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.GroupSelectContract

class GroupSelectModel :GroupSelectContract.Model {

    override fun detachView() {
    }
}
