/*
 * Hands the view a single VisitDiagnoseEntity through success, paired with a model interface that
 * declares no members of its own.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitDiagnoseDetailContract {

    interface View : IBaseView {
        fun success(entity: VisitDiagnoseEntity)
    }

    interface Model : IBaseModel
}
