/*
 * MVP contract for signature management, whose view receives an image path.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SignatureManagerContract {
    interface View : IBaseView {
        fun success(imgPath: String)
    }

    interface Model : IBaseModel
}
