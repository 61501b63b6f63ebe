package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.DrugDetailEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface DoseContract {

    interface View : IBaseView {
        fun success(entity: DrugDetailEntity)
        fun frequency(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>)
        fun usage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>)
        fun dosage(entity: MutableList<DictionaryEntity>, dialogList: MutableList<String>)
        fun totalSuccess(total: String)
        fun manufacturer(name: String)
    }

    interface Model : IBaseModel {
    }

}
