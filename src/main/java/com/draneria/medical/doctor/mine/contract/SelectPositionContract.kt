/*
 * MVP contract for choosing a position, whose view receives dictionary entries.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectPositionContract {
    interface View : IBaseView {
        fun success(list: MutableList<DictionaryEntity>)
    }

    interface Model : IBaseModel
}
