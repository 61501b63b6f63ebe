/*
 * Implements the node-change contract's model with a detachView that does nothing.
 */
package com.draneria.medical.doctor.patient.model

import com.draneria.medical.doctor.patient.contract.NodeChangeContract

class NodeChangeModel :NodeChangeContract.Model {

    override fun detachView() {
    }
}
