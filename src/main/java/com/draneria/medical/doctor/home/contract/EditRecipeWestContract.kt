/*
 * Declares an MVP pair whose view receives a sign flag, a recipe id, and a template update with id
 * and URL.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface EditRecipeWestContract {

    interface View : IBaseView {
        fun isSign(isSign: Boolean)
        fun addSuccess(recipeId: String)
        fun templateUpdate(recipeId: String, url: String)
    }

    interface Model : IBaseModel {
    }

}
