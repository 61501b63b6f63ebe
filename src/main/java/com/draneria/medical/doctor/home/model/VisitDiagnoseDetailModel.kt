/*
 * Stateless model for VisitDiagnoseDetailContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitDiagnoseDetailContract

/**
 *  诊断结果
 */
class VisitDiagnoseDetailModel : VisitDiagnoseDetailContract.Model {
    override fun detachView() {}
}
