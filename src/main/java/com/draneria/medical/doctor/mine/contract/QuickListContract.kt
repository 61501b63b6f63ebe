/*
 * MVP contract for a list of quick replies: the view receives the list and edit and delete
 * results.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickListContract {
    interface View : IBaseView {
        fun listSuccess(list: MutableList<QuickListEntity>)
        fun editSuccess()
        fun deleteSuccess()
    }

    interface Model : IBaseModel
}
