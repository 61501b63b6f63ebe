/*
 * MVP contract whose model adds nothing to IBaseModel and whose view receives a GroupListEntity
 * list on success.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupChangeContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<GroupListEntity>)
    }
}
