/*
 * Declares an MVP view and model pair: the view receives DrugTypeEntity lists through separate
 * left and right callbacks, and the model adds no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.DrugTypeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddCommonDrugsContract {

    interface View : IBaseView {
        fun leftSuccess(list: List<DrugTypeEntity>)
        fun rightSuccess(list: List<DrugTypeEntity>)
    }

    interface Model : IBaseModel {
    }

}
