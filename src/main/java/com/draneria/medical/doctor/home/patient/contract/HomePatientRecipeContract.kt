/*
 * Declares the callbacks a recipe view receives: recipe ids with a medicine type, case info,
 * template drug lists, recipe details, three dictionary lists, a sign flag and per-shop SKU
 * matches.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.base.entity.DictionaryEntity
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HomePatientRecipeContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun recipeSuccess(recipeId: String, medicineType: Int)
        fun getCaseInfoSuccess(entity: PatientCaseEntity);
        fun recipeDrugListSuccess(list: List<TemplateListEntity.Info>);
        fun recipeInfoSuccess(entity: RecipeEntity);
        fun templateUpdate(recipeId: String, url: String);
        /**
         * These three each deliver a dictionary list, told apart only by which callback is
         * invoked.
         */
        fun jianfa(list: List<DictionaryEntity>)
        fun fufa(list: List<DictionaryEntity>)
        fun frequency(list: List<DictionaryEntity>)
        fun isSign(isSign: Boolean)
        fun addSuccess(recipeId: String)
        /**
         * Passes the earlier herbal list alongside the shop's SKU results, so the view has both
         * lists at once.
         */
        fun selectSkuByShop(
            oldList: List<HerbalDetailEntity>,
            list: List<SelectSkuByShopEntity>
        )
    }
}
