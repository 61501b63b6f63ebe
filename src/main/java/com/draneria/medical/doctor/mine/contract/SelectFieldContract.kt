/*
 * MVP contract for choosing fields of expertise, whose view receives a mutable list of field
 * entities.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.FieldEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectFieldContract {
    interface View : IBaseView {
        fun success(t: MutableList<FieldEntity>)
    }

    interface Model : IBaseModel
}
