/*
 * MVP contract for changing the doctor's authentication data: the view receives the current data
 * and is told when an update succeeds.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AuthChangeContract {
    interface View : IBaseView {
        fun success(entity: ParamAuth)
        fun updateSuccess()
    }

    interface Model : IBaseModel
}
