/*
 * Declares an MVP pair whose view receives a CardEntity and a share result carrying an Int type;
 * the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BusinessCardContract {

    interface View : IBaseView {
        fun success(entity: CardEntity)
        fun shareSuccess(type: Int)
    }

    interface Model : IBaseModel {
    }

}
