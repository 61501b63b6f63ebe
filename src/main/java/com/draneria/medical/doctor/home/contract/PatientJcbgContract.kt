/*
 * Declares an MVP pair whose view receives JcbgListEntity lists through getJcbgListSuccess; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.JcbgListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientJcbgContract {

    interface View : IBaseView {
        fun getJcbgListSuccess(list: List<JcbgListEntity>)
    }

    interface Model : IBaseModel {
    }

}
