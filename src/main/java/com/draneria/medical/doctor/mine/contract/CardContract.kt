/*
 * MVP contract for the doctor card screen: the view receives the card entity and a share result
 * identified by type.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CardContract {
    interface View : IBaseView {
        fun shareSuccess(type: Int)
        fun success(entity: CardEntity)
    }

    interface Model : IBaseModel
}
