/*
 * MVP contract for income orders: the view receives an order id entity on success.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.OrderIdEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeOrderContract {
    interface View : IBaseView {
        fun orderSuccess(entity: OrderIdEntity)
    }

    interface Model : IBaseModel
}
