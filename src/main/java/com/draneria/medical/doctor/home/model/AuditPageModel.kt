/*
 * Implements AuditPageContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AuditPageContract

class AuditPageModel : AuditPageContract.Model {
    override fun detachView() {}
}
