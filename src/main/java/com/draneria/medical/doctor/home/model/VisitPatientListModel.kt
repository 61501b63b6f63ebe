/*
 * Stateless model for VisitPatientListContract; its detachView override is left empty.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.VisitPatientListContract

/**
 *  在线问诊-患者列表
 */
class VisitPatientListModel : VisitPatientListContract.Model {
    override fun detachView() {}
}
