/*
 * MVP contract for the patient detail view. The view receives the basic profile, consultation
 * records, a visit chat, a visit order list and a diagnosis. Its entities come from this module
 * and from the home_export and patient_export modules. The model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.medical.doctor.patient.entity.PatientEntity
import com.draneria.medical.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 病人详情
 */
interface PatientDetailContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(entity: PatientEntity)
        fun recordSuccess(list: MutableList<RecordEntity>)
        fun visitChatSuccess(entity: VisitChatEntity)
        fun visitList(list: MutableList<DocOrderListVo>)
        /**
         * The orderId is returned with the diagnosis, so the view can tie the result to the order
         * it requested.
         */
        fun diagnosisSuccess(orderId: String, entity: PatientDiagnosisEntity)
    }
}
