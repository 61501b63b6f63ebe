/*
 * Stateless model for VisitPlanContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitPlanContract

/**
 *  选择套餐
 */
class VisitPlanModel : VisitPlanContract.Model {
    override fun detachView() {}
}
