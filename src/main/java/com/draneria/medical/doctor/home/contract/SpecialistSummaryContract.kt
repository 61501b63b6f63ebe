/*
 * Declares a view and a model that add no members to IBaseView and IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 提交会诊摘要界面契约
 */
interface SpecialistSummaryContract {
    interface View : IBaseView {

    }

    interface Model : IBaseModel
}
