/*
 * A contract whose model and view roles both add nothing to their base interfaces.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AddDrugsListContract {
    interface Model : IBaseModel
    interface View : IBaseView
}
