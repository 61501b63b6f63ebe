/*
 * Declares an MVP pair whose view receives ConsultationEntity lists through a single success
 * callback; the model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.ConsultationEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ConsultationListContract {

    interface View : IBaseView {
        fun success(list: List<ConsultationEntity>)
    }

    interface Model : IBaseModel {
    }

}
