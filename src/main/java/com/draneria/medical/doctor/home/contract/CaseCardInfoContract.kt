/*
 * Declares an MVP pair whose view gets the PDF result as a String parameter named entity.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CaseCardInfoContract {

    interface View : IBaseView {
        fun getPdfSuccess(entity: String)
    }

    interface Model : IBaseModel {
    }

}
