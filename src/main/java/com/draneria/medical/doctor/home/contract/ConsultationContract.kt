/*
 * Declares an MVP view and model with no members beyond IBaseView and IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ConsultationContract {

    interface View : IBaseView {
    }

    interface Model : IBaseModel {
    }

}
