/*
 * Declares an MVP pair whose view receives a Boolean sign flag and a parameterless sign
 * confirmation.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MettingCalendarSignContract {

    interface View : IBaseView {
        fun isSign(isSign: Boolean)
        fun signSuccess()
    }

    interface Model : IBaseModel {
    }

}
