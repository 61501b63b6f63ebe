/*
 * MVP contract for account cancellation: the view receives system info content and a logout
 * confirmation.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.base.entity.SystemInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface CancelAccountContract {
    interface View : IBaseView {
        fun success(content: SystemInfoEntity)
        fun logoutSuccess()
    }

    interface Model : IBaseModel
}
