/*
 * MVP contract for managing quick-reply categories: the view receives the list and separate
 * callbacks for add, edit, delete and sort.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface QuickManageContract {
    interface View : IBaseView {
        fun listSuccess(list: MutableList<QuickCateEntity>)
        fun addSuccess()
        fun editSuccess()
        fun deleteSuccess()
        fun sortSuccess()
    }

    interface Model : IBaseModel
}
