/*
 * Pairs a view callback that receives the loaded list of SpecialistDto with a model type that adds
 * nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistContract{
    interface View: IBaseView {
        /**
         * 获取专家列表
         */
        fun onSpecialistList(list: List<SpecialistDto>)
    }
    interface Model: IBaseModel
}
