/*
 * Declares an MVP view and model that add no members beyond IBaseView and IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitDiagnoseChoiceContract {

    interface View : IBaseView {
    }

    interface Model : IBaseModel {
    }

}
