/*
 * Declares a view callback for a loaded template list and a payload-free one for deletion; the
 * model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface TemplateListContract {

    interface View : IBaseView {
        fun success(list:List<TemplateListEntity>)
        fun deleteSuccess()
    }

    interface Model : IBaseModel
}
