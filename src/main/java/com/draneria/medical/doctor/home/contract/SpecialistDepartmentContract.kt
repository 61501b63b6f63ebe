/*
 * Splits department results across two view callbacks, one for the top-level list and one for a
 * child list, both typed as SpecialistDepartmentEntity; the model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDepartmentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SpecialistDepartmentContract {
    interface View : IBaseView {
        fun onLoadDepartmentSuccess(list: List<SpecialistDepartmentEntity>)
        fun onLoadDepartmentChildSuccess(list: List<SpecialistDepartmentEntity>)
    }

    interface Model : IBaseModel
}
