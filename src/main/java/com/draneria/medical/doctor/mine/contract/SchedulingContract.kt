/*
 * MVP contract for monthly scheduling: the view receives the month entries and a callback when
 * adding a schedule succeeds.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SchedulingContract {
    interface View : IBaseView {
        fun success(list: MutableList<SchedulingMonthEntity>)
        fun addSuccess()
    }

    interface Model : IBaseModel
}
