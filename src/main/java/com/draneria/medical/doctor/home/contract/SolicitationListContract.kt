/*
 * Declares an MVP pair whose view receives SolicitationEntity lists and a parameterless add
 * confirmation; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SolicitationEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SolicitationListContract {

    interface View : IBaseView {
        fun success(list: List<SolicitationEntity>)
        fun addSuccess()
    }

    interface Model : IBaseModel {
    }

}
