/*
 * MVP contract for the bank card screen: the view gets the stored card info and an update-success
 * callback.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.CardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BankCardContract {
    interface View : IBaseView {
        fun success(entity: CardInfoEntity)
        fun updateSuccess()
    }

    interface Model : IBaseModel
}
