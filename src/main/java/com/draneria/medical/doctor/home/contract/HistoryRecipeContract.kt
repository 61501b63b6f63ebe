/*
 * Declares an MVP pair whose view receives RecipeEntity lists and a parameterless delete
 * confirmation; the model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface HistoryRecipeContract {

    interface View : IBaseView {
        fun success(list: List<RecipeEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel {
    }

}
