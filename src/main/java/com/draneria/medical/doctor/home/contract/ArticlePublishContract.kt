/*
 * Declares an MVP pair in which the model picks content and cover images, and the view receives
 * those selections, article info and a success signal.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.entity.SelectImgEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ArticlePublishContract {

    interface View : IBaseView {
        fun success()
        fun articleInfoSuccess(entity: ArticleEntity)
        fun selectContentImgSuccess(list: MutableList<SelectImgEntity>)
        fun selectCoverSuccess(list: List<SelectImgEntity>)
    }

    interface Model : IBaseModel {
        /**
         * The callback's list parameter is nullable, so callers must handle a null result.
         */
        fun selectContentImg(type: Int, selectNum: Int, list: (List<SelectImgEntity>?) -> Unit)
        fun selectCover(list: (List<SelectImgEntity>?) -> Unit)
    }

}
