/*
 * MVP contract for income details, whose view receives a mutable list of order entities.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.OrderEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeDetailContract {
    interface View : IBaseView {
        fun success(entity: MutableList<OrderEntity>)
    }

    interface Model : IBaseModel
}
