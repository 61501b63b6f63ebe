/*
 * Declares a single view callback that delivers one SpecialistDoctorDetailDto, plus a model type
 * with no members beyond IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 专家详情界面契约
 */
interface SpecialistDoctorDetailContract {
    interface View : IBaseView {
        /**
         * 获取专家详情数据
         */
        fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto)

    }

    interface Model : IBaseModel
}
