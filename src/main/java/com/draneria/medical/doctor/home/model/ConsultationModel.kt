/*
 * Implements ConsultationContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.ConsultationContract

/**
 * 问诊详情
 */
class ConsultationModel : ConsultationContract.Model {
    override fun detachView() {}
}
