/*
 * Stateless model for VisitOrderContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitOrderContract

class VisitOrderModel : VisitOrderContract.Model {
    override fun detachView() {}
}
