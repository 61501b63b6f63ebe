/*
 * Declares an MVP pair whose view receives RecommendEntity lists through one success callback; the
 * model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.RecommendEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticleListContract {

    interface View : IBaseView {
        fun success(list: List<RecommendEntity>)
    }

    interface Model : IBaseModel {
    }

}
