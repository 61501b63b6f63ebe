/*
 * MVP contract for choosing a department: left and right lists arrive through separate callbacks,
 * the left one mutable.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectDepartmentContract {
    interface View : IBaseView {
        fun leftSuccess(list: MutableList<DepartmentEntity>)
        fun rightSuccess(list: List<DepartmentEntity>)
    }

    interface Model : IBaseModel
}
