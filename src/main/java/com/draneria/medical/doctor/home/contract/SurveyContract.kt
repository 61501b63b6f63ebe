/*
 * Gives the view four callbacks: loaded questions, a Boolean isAdd result, history as
 * QuestionDetailEntity options, and a payload-free add completion; the model adds nothing to
 * IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.QuestionDetailEntity
import com.draneria.medical.doctor.home.entity.QuestionEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SurveyContract {
    interface View : IBaseView {
        fun success(list: List<QuestionEntity>)
        fun isAddSuccess(isAdd: Boolean)
        fun historySuccess(list: List<QuestionDetailEntity.Option>)
        fun addSuccess()
    }

    interface Model : IBaseModel
}
