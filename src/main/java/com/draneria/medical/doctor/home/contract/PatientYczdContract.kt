/*
 * Declares an MVP pair whose view receives YczdListEntity lists through getYczdListSuccess; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.YczdListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface PatientYczdContract {

    interface View : IBaseView {
        fun getYczdListSuccess(list: List<YczdListEntity>)
    }

    interface Model : IBaseModel {
    }

}
