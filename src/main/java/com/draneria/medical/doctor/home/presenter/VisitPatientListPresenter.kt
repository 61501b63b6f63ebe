/*
 * Derives the follow-up patient list from the same order-page endpoint, reading the first 1000
 * orders as VisitPatientEntity and keeping one entry per patient.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.medical.doctor.home.contract.VisitPatientListContract
import com.draneria.medical.doctor.home.entity.VisitPatientEntity
import com.draneria.medical.doctor.home.model.VisitPatientListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show

/**
 * 随访患者：随访单上的患者（按患者去重）
 */
class VisitPatientListPresenter : BaseMVPPresenter<VisitPatientListContract.View, VisitPatientListContract.Model>() {

    override fun createModel(): VisitPatientListContract.Model = VisitPatientListModel()

    fun getVisitPatient(owner: LifecycleOwner) {
        owner.scopeNetLife {
            val data = Get<BaseNetListEntity<VisitPatientEntity>>("/interview/doctor/itv/order/page") {
                setQuery("page", 1)
                // Only this single page is read, so orders beyond the first 1000 contribute no
                // patients.
                setQuery("limit", 1000)
            }.await()
            if (data.code == 200) {
                // distinctBy keeps the first order seen for each patientId; e.g. orders for
                // patients A, A, B give [A, B].
                view.success((data.data?.list ?: emptyList()).distinctBy { it.patientId })
            } else show(data.message)
            view.afterNetwork()
        }
    }
}
