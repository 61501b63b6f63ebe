/*
 * Stateless model for VisitContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitContract

/**
 *  在线问诊
 */
class VisitModel : VisitContract.Model {
    override fun detachView() {}
}
