/*
 * One view callback receives IdAndTitleEntity items, and the model type has no members apart from
 * those of IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitDiagnoseContract {

    interface View : IBaseView {
        fun success(list: List<IdAndTitleEntity>)
    }

    interface Model : IBaseModel
}
