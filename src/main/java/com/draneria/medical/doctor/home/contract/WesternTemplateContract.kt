/*
 * Declares a view and a model that add no members to their base interfaces.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 模版推荐
 */
interface WesternTemplateContract {

    interface View : IBaseView {

    }

    interface Model : IBaseModel
}
