/*
 * Declares an MVP pair whose view receives a SpecialistDetailDto both for signature verification,
 * with an Int type, and as plain detail. It also receives URL strings from the write-form success
 * and end-consultation callbacks, and the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistChatContract {
    interface View : IBaseView {
        fun onVerifySignature(entity: SpecialistDetailDto, type: Int)
        fun onSpecialistWriteEcFormSuccess(url: String)
        fun onEndSpecialistConsultation(url: String)
        fun onSpecialistDetail(entity: SpecialistDetailDto)
    }

    interface Model : IBaseModel {
    }
}
