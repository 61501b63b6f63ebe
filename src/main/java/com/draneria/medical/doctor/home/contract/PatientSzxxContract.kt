/*
 * Declares an MVP pair whose view receives SzxxListEntity lists through getSzxxListSuccess; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SzxxListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientSzxxContract {

    interface View : IBaseView {
        fun getSzxxListSuccess(list: List<SzxxListEntity>)
    }

    interface Model : IBaseModel {
    }

}
