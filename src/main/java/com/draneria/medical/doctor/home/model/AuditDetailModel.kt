/*
 * Implements AuditDetailContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AuditDetailContract

class AuditDetailModel : AuditDetailContract.Model {
    override fun detachView() {}
}
