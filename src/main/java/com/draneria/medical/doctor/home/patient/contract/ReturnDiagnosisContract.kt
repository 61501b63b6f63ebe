/*
 * Declares one callback that delivers dictionary entries to the view; the model role adds nothing
 * to its base.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ReturnDiagnosisContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<DictionaryEntity>)
    }
}
