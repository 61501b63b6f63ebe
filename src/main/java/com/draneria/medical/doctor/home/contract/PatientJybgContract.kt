/*
 * Declares an MVP pair whose view receives JybgListEntity lists through getJybgListSuccess; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.JybgListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientJybgContract {

    interface View : IBaseView {
        fun getJybgListSuccess(list: List<JybgListEntity>)
    }

    interface Model : IBaseModel {
    }

}
