/*
 * Stateless model for VisitDiagnoseContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitDiagnoseContract

/**
 *  问诊结果
 */
class VisitDiagnoseModel : VisitDiagnoseContract.Model {
    override fun detachView() {}
}
