/*
 * Loads four kinds of patient records for one screen and hands each result to the matching success
 * callback on the view. Each public method runs its request inside loadNetwork, bound to owner,
 * with the loading indicator on. It awaits the typed response before calling the view. The first
 * two methods build their request through closure objects given a path and patientId. The last two
 * use Get directly. No state is shared between calls, so they may run in any order.
 */
package com.draneria.medical.his.chengdu.hengbo.presenter

import com.drake.net.Get
import com.drake.net.internal.NetDeferred
import com.draneria.base.NullObjectModel
import com.draneria.base.http.loadNetwork
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgDetailEntity
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgListEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.mvp.base.IBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ChengDuHengBoHisPresenter : BaseMVPPresenter<ChengDuHengBoHisContract.View, IBaseModel>() {
    /**
     * Returns a NullObjectModel instance, so no model-layer calls are made; every request is
     * issued from this presenter.
     */
    override fun createModel(): IBaseModel {
        return NullObjectModel()
    }

    fun getSzxxList(patientId: String) {
        loadNetwork(owner, isShowLoading = true) {
            val result = NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = ChengDuHengBoHisPresenterGetSzxxListInvokeSuspendInlinedGetDefaultClosure1x1(
                        "/smarthospital/doctor/his/med/list",
                        null,
                        ChengDuHengBoHisPresenterGetSzxxListResponseClosure1x1(patientId)
                    )
                )
            ).await()
            // Reached only after await returns a result.
            view.getSzxxListSuccess(result)
        }
    }

    fun getJybgList(patientId: String) {
        loadNetwork(owner, isShowLoading = true) {
            val result = NetDeferred(
                async(
                    Dispatchers.IO + SupervisorJob(),
                    block = ChengDuHengBoHisPresenterGetJybgListInvokeSuspendInlinedGetDefaultClosure1x1(
                        "/smarthospital/doctor/his/getPatienTtest",
                        null,
                        ChengDuHengBoHisPresenterGetJybgListResponseClosure1x1(patientId)
                    )
                )
            ).await()
            view.getJybgListSuccess(result)
        }
    }

    fun getJcbgList(patientId: String) {
        loadNetwork(owner, isShowLoading = true) {
            val result = Get<List<ChengDuHengBoJcbgListEntity>>(
                "/smarthospital/doctor/his/getPatientInspect",
                block = ChengDuHengBoHisPresenterGetJcbgListResponseClosure1x1(patientId)
            ).await()
            view.getJcbgListSuccess(result)
        }
    }

    /**
     * Takes a record code rather than a patient id.
     */
    fun getJcbgDetail(code: String) {
        loadNetwork(owner, isShowLoading = true) {
            val result = Get<ChengDuHengBoJcbgDetailEntity>(
                "/smarthospital/doctor/his/getPatientInspectDetail"
            ) {
                // The code is sent as the "code" request parameter.
                this.param("code", code)
            }.await()
            view.getJcbgDetailSuccess(result)
        }
    }

}
