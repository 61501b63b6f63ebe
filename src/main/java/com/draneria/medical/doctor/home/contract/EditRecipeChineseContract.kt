package com.draneria.medical.doctor.home.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface EditRecipeChineseContract {

    interface View : IBaseView {
        fun isSign(isSign: Boolean)
        fun addSuccess(recipeId: String)
        fun templateUpdate(recipeId: String, url: String)
        fun selectSkuByShop(list: MutableList<SelectSkuByShopEntity>)
        fun usage(list: MutableList<DictionaryEntity>)
        fun frequency(list: MutableList<DictionaryEntity>)
        fun jianfa(list: MutableList<DictionaryEntity>)
        fun fufa(list: MutableList<DictionaryEntity>)
    }

    interface Model : IBaseModel {
    }

}
