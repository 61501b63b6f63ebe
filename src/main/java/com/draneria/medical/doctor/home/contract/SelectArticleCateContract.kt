/*
 * Declares an MVP pair whose view receives IdAndNameEntity lists; SelectJbDetailContract declares
 * the same view callback.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectArticleCateContract {

    interface View : IBaseView {
        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel {

    }

}
