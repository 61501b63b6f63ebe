/*
 * Declares an MVP pair with the same view callbacks as ArticleDraftContract: an ArticleEntity list
 * and a parameterless delete confirmation.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticleMineContract {

    interface View : IBaseView {
        fun success(list: List<ArticleEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel {
    }

}
