/*
 * Uses the same DocOrderListVo list callback shape as VisitContract, with a model that adds
 * nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitOrderContract {
    interface View : IBaseView {
        fun success(list: List<DocOrderListVo>)
    }

    interface Model : IBaseModel
}
