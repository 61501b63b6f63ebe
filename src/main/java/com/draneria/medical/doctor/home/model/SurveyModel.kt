/*
 * Stateless model for SurveyContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SurveyContract

/**
 *  随访管理
 */
class SurveyModel : SurveyContract.Model {
    override fun detachView() {}
}
