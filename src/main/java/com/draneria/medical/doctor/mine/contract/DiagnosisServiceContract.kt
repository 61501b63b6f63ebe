/*
 * MVP contract for the diagnosis service screen, whose view receives the service price entity.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.PriceServiceEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface DiagnosisServiceContract {
    interface View : IBaseView {
        fun success(entity: PriceServiceEntity)
    }

    interface Model : IBaseModel
}
