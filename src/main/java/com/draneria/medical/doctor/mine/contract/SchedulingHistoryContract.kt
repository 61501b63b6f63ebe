/*
 * MVP contract for scheduling history, whose view receives a read-only list of week entries.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SchedulingHistoryContract {
    interface View : IBaseView {
        fun success(list: List<SchedulingWeekEntity>)
    }

    interface Model : IBaseModel
}
