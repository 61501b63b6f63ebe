/*
 * Declares an MVP pair whose view receives AuditListEntity lists through one success callback; the
 * model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.AuditListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuditListContract {

    interface View : IBaseView {
        fun success(list: List<AuditListEntity>)
    }

    interface Model : IBaseModel {
    }

}
