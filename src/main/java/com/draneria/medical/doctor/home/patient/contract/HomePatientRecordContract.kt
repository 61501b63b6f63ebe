/*
 * Declares a single callback through which a record view receives its list of record entities; the
 * model role adds nothing.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientRecordContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<RecordEntity>)
    }
}
