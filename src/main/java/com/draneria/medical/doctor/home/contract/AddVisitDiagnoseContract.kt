/*
 * Declares an MVP pair whose view gets a parameterless success signal and a DocConsultationInfoVo
 * detail; the model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitDiagnoseContract {

    interface View : IBaseView {
        fun success()
        fun detailSuccess(entity: DocConsultationInfoVo)
    }

    interface Model : IBaseModel {
    }

}
