/*
 * Reports a payload-free save, dictionary usage entries and template details to the view;
 * detailSuccess has an empty default body, so implementers may leave it out.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface TemplateAddContract {

    interface View : IBaseView {
        fun success()
        fun successUsage(list: List<DictionaryEntity>)
        fun detailSuccess(entity:TemplateListEntity){}
    }

    interface Model : IBaseModel
}
