/*
 * Declares an MVP pair whose view receives an AuditRecipeInfoEntity, a sign URL string and an Int
 * check status; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuditDetailContract {

    interface View : IBaseView {
        fun success(entity: AuditRecipeInfoEntity)
        fun signSuccess(url: String)
        fun checkSuccess(status: Int)
    }

    interface Model : IBaseModel {
    }

}
