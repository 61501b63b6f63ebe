/*
 * MVP contract for adding a quick reply: the view gets the category list and an add-success
 * callback.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickContract {
    interface View : IBaseView {
        fun cateListSuccess(list: MutableList<QuickCateEntity>)
        fun addQuickSuccess()
    }

    interface Model : IBaseModel
}
