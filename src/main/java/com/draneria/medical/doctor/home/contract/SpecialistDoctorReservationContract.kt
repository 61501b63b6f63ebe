/*
 * Collects four view callbacks: doctor detail, a payload-free booking confirmation, booking order
 * data and schedule time strings; the model adds nothing to IBaseModel.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.medical.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 会诊预约界面契约
 */
interface SpecialistDoctorReservationContract {
    /**
     * The schedule callback passes dayType and scheduleDay along with its list, so each delivered
     * list of time strings stays tied to the day it belongs to.
     */
    interface View : IBaseView {
        /**
         * 获取专家详情数据
         */
        fun onDoctorDetailSuccess(entity: SpecialistDoctorDetailDto)

        /**
         * 会诊预约
         */
        fun onReservationSuccess()

        /**
         * 会诊预约订单数据
         */
        fun onDoctorReservationSuccess(entity: SpecialistDoctorReservationDto)

        /**
         * 会诊排班时间数据
         */
        fun onDoctorReservationDate(dayType:Int,scheduleDay: String,list: List<String>)
    }

    interface Model : IBaseModel
}
