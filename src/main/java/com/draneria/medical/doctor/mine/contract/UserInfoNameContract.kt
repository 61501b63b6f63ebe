/*
 * Pairs an MVP view that has one no-argument success callback with a marker model interface.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface UserInfoNameContract {
    interface View : IBaseView {
        fun success()
    }

    interface Model : IBaseModel
}
