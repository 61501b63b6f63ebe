/*
 * Declares an MVP pair whose view receives one DrugListEntity list through success, while the
 * model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugListContract {

    interface View : IBaseView {
        fun success(list: List<DrugListEntity>)
    }

    interface Model : IBaseModel {
    }

}
