/*
 * Defines one view callback that receives a list of SzxxInfoEntity, alongside a model type with no
 * members of its own.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SzxxInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SzxxInfoContract {

    interface View : IBaseView {
        fun getSzxxInfoSuccess(list: List<SzxxInfoEntity>)

    }

    interface Model : IBaseModel
}
