/*
 * MVP contract for settings: the view receives the latest version info and a logout confirmation.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.CheckVersionEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SettingContract {
    interface View : IBaseView {
        fun checkVersion(entity: CheckVersionEntity)
        fun logoutSuccess()
    }

    interface Model : IBaseModel
}
