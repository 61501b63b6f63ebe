/*
 * MVP contract whose model and view add nothing to IBaseModel and IBaseView.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface NodeChangeContract {
    interface Model : IBaseModel
    interface View : IBaseView {
    }
}
