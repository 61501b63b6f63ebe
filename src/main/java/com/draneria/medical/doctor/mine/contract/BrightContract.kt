/*
 * MVP contract whose view receives a single integer status.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface BrightContract {
    interface View : IBaseView {
        fun success(status: Int)
    }

    interface Model : IBaseModel
}
