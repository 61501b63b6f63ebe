/*
 * Declares the callbacks a view implements to receive herbal drug results: drug lists, category
 * id-name pairs, a string list tied to one drug, and dictionary entries for usage.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugsChineseContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<DrugsSkuPresDoctorHerbalListVo>)
        fun cateSuccess(list: List<IdAndNameEntity>)
        /**
         * Returns the drug entity together with its string list, so the view can tie the result to
         * that item.
         */
        fun successDrugsMutual(entity: DrugsSkuPresDoctorHerbalListVo, list: List<String>)
        fun successUsage(list: List<DictionaryEntity>)
    }
}
