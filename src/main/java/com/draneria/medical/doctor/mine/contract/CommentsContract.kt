/*
 * MVP contract for evaluations, with two overloads of success told apart by argument type.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.EvaluationListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CommentsContract {
    interface View : IBaseView {
        /**
         * Receives a count, as opposed to the list overload below.
         */
        fun success(count: Int)
        fun success(list: MutableList<EvaluationListEntity>)
        fun addSuccess()
    }

    interface Model : IBaseModel
}
