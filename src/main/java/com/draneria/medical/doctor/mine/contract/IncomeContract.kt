/*
 * MVP contract for the income screen, whose view receives the income entity once it is loaded.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.IncomeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface IncomeContract {
    interface View : IBaseView {
        fun incomeSuccess(entity: IncomeEntity)
    }

    interface Model : IBaseModel
}
