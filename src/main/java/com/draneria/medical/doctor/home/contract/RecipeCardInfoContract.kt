/*
 * Declares an MVP pair whose view receives a single RecipeCardInfoEntity through success; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface RecipeCardInfoContract {

    interface View : IBaseView {
        fun success(entity: RecipeCardInfoEntity)
    }

    interface Model : IBaseModel {
    }

}
