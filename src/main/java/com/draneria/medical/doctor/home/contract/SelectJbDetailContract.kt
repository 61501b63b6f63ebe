/*
 * Declares an MVP pair whose view receives IdAndNameEntity lists, like SelectArticleCateContract's
 * view.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectJbDetailContract {

    interface View : IBaseView {
        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel {

    }

}
