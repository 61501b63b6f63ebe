/*
 * Declares an MVP view and model with no members beyond their base interfaces.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitInputContract {

    interface View : IBaseView {
    }

    interface Model : IBaseModel {
    }

}
