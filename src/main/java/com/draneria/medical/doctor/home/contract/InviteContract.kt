/*
 * Declares an MVP pair whose view receives InviteEntity lists through one success callback; the
 * model is empty.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.InviteEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface InviteContract {

    interface View : IBaseView {
        fun success(list: List<InviteEntity>)
    }

    interface Model : IBaseModel {
    }

}
