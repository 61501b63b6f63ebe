/*
 * Declares an MVP pair whose view receives DrugCommonEntity lists plus parameterless add, change
 * and delete confirmations; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.DrugCommonEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CommonDrugsContract {

    interface View : IBaseView {
        fun success(list: List<DrugCommonEntity>)
        fun addSuccess()
        fun changeSuccess()
        fun deleteSuccess()

    }

    interface Model : IBaseModel {
    }

}
