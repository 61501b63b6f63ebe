/*
 * Implements ConsultationListContract.Model without any state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.ConsultationListContract

/**
 * 问诊
 */
class ConsultationListModel : ConsultationListContract.Model {
    override fun detachView() {}
}
