/*
 * Stateless model for SolicitationDetailContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SolicitationDetailContract

class SolicitationDetailModel : SolicitationDetailContract.Model {
    override fun detachView() {}
}
