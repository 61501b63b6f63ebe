/*
 * Contract between the splash screen and its presenter: the view receives the list of cover
 * images, and the model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.contract

import com.draneria.medical.doctor.entity.LaunchEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 闪屏
 */
interface LaunchContract {

    interface View : IBaseView {
        /** 广告封面 */
        fun launchImg(entity: List<LaunchEntity>)
    }

    interface Model : IBaseModel
}
