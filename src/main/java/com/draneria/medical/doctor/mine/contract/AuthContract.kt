/*
 * MVP contract for the authentication screen, whose view receives the loaded authentication
 * parameters.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuthContract {
    interface View : IBaseView {
        fun success(paramAuth: ParamAuth)
    }

    interface Model : IBaseModel
}
