/*
 * Declares one callback that delivers a list of drug entities to the view; the model role is
 * empty.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientDrugListContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<DrugListEntity>)
    }
}
