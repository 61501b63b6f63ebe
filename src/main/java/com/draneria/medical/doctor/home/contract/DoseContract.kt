/*
 * Declares an MVP pair whose view receives drug detail, total and manufacturer strings, and
 * dictionary entries for frequency, usage and dosage; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.DrugDetailEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface DoseContract {

    interface View : IBaseView {
        fun success(entity: DrugDetailEntity)
        /**
         * Frequency, usage and dosage each pass the dictionary entries alongside a separate
         * List<String> named dialogList.
         */
        fun frequency(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun usage(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun dosage(entity: List<DictionaryEntity>, dialogList: List<String>)
        fun totalSuccess(total: String)
        fun manufacturer(name: String)
    }

    interface Model : IBaseModel {
    }

}
