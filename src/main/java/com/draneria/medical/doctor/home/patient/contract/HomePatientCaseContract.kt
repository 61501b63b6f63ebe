/*
 * Declares callbacks for a patient case view: the case entity, then a sign state and a sign
 * result, both passed as plain strings rather than typed values.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientCaseContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun getCaseInfoSuccess(entity: PatientCaseEntity);
        fun getSignStateSuccess(state: String);
        fun putSignSuccess(entity: String);
    }
}
