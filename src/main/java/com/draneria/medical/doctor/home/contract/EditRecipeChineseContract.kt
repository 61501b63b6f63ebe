/*
 * Declares view callbacks for a sign flag, a recipe id from addSuccess, a template update with id
 * and URL, SelectSkuByShopEntity lists, and usage, frequency, jianfa and fufa dictionary lists.
 * Its first three view callbacks match EditRecipeWestContract's, and the model is empty.
 */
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
        fun selectSkuByShop(list: List<SelectSkuByShopEntity>)
        fun usage(list: List<DictionaryEntity>)
        fun frequency(list: List<DictionaryEntity>)
        fun jianfa(list: List<DictionaryEntity>)
        fun fufa(list: List<DictionaryEntity>)
    }

    interface Model : IBaseModel {
    }

}
