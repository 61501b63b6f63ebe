/*
 * MVP contract for sending a group message: the view gets a send confirmation, a recipient count
 * and one history entry's detail.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupSendContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success()
        fun countSuccess(count: Int)
        fun historyDetailSuccess(entity: GroupHistoryEntity)
    }
}
