/*
 * MVP contract whose view has a single success callback with no data.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SignatureContract {
    interface View : IBaseView {
        fun success()
    }

    interface Model : IBaseModel
}
