/*
 * Implements AuditListContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AuditListContract

class AuditListModel : AuditListContract.Model {
    override fun detachView() {}
}
