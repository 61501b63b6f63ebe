/*
 * MVP contract whose view and model add no members beyond the base interfaces.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageManagerContract {
    interface View : IBaseView

    interface Model : IBaseModel
}
