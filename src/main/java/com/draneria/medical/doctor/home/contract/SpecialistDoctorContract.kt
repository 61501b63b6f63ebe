/*
 * Gives the view one callback that receives a list of SpecialistDoctorDto; its model type declares
 * nothing beyond IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDoctorDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 会诊医生界面契约
 */
interface SpecialistDoctorContract {
    interface View : IBaseView {
        /**
         * 获取会诊医生列表
         */
        fun onDoctorList(list: List<SpecialistDoctorDto>)
    }

    interface Model : IBaseModel
}
