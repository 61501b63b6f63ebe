/*
 * Declares the view callbacks of an MVP pair that deliver follow-up status dictionary entries,
 * task groups, plan detail, task type names, visit order detail and chat data; the model adds no
 * members to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.NetDictionaryEntity
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.medical.doctor.home.entity.VisitOrderDetailEntity
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddVisitContract {

    interface View : IBaseView {
        fun success()

        // 随访诊断成功回调
        fun diagnoseSuccess(conType: Int, entity: DocConsultationInfoVo)

        fun followupStatus(list: List<NetDictionaryEntity>)

        /**
         * Takes the TaskGroup items nested in DocFollowupPlanInfoVo, the same type that
         * detailSuccess receives whole.
         */
        fun changeVisitTaskList(list: List<DocFollowupPlanInfoVo.TaskGroup>)

        fun detailSuccess(entity: DocFollowupPlanInfoVo)

        fun successVisitTaskType(list: List<String>)

        fun showVisitTypePicker(position: Int)

        fun visitOrderSuccess(entity: VisitOrderDetailEntity)
        fun visitChatSuccess(entity: VisitChatEntity)
    }

    interface Model : IBaseModel {
    }

}
