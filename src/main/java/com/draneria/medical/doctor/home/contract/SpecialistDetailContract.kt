/*
 * Defines two view callbacks: one receives a SpecialistDetailDto, and the other reports through a
 * Boolean whether a consultation was accepted or refused.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 专家详情界面契约
 */
interface SpecialistDetailContract {
    interface View : IBaseView {
        /**
         * 获取专家详情数据
         */
        fun onSpecialistDetail(entity: SpecialistDetailDto)

        /**
         * 接受或拒绝会诊
         */
        fun onAcceptOrRefuseConsultation(isAccept: Boolean)
    }

    /**
     * Declares no members beyond IBaseModel.
     */
    interface Model : IBaseModel
}
