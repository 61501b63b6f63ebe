/*
 * Declares view callbacks with the same signatures as five of AddVisitContract's: follow-up status
 * entries, task groups, plan detail, task type names and picker position. It has no order, chat or
 * diagnose callbacks, and the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitLibraryContract {

    interface View : IBaseView {
        fun followupStatus(list: List<NetDictionaryEntity>)

        fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>)

        fun detailSuccess(entity: DocFollowupPlanInfoVo)

        fun successVisitTaskType(list: List<String>)

        fun showVisitTypePicker(position: Int)
    }

    interface Model : IBaseModel {
    }

}
