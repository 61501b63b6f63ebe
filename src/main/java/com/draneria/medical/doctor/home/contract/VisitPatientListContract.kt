/*
 * One success callback passes a list of VisitPatientEntity to the view; the model declares nothing
 * of its own.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.VisitPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitPatientListContract {
    interface View : IBaseView {
        fun success(list: List<VisitPatientEntity>)
    }

    interface Model : IBaseModel
}
