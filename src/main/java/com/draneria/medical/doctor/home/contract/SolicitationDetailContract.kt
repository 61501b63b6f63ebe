/*
 * Declares an MVP pair whose view receives SolicitationDetailEntity lists through one success
 * callback; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SolicitationDetailEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SolicitationDetailContract {

    interface View : IBaseView {
        fun success(list: List<SolicitationDetailEntity>)
    }

    interface Model : IBaseModel {
    }

}
