/*
 * Delivers tab entries as IdAndNameEntity and list rows as StrategyEntity through two separate
 * view callbacks; the model type adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface StrategyContract {
    interface View : IBaseView {
        fun tabSuccess(list: List<IdAndNameEntity>)
        fun listSuccess(list: List<StrategyEntity>)
    }

    interface Model : IBaseModel
}
