/*
 * Runs the visit chat screen's network actions and reports results to the attached view. It loads
 * consultation details or reuses ones already held, ends a consultation, and posts a diagnosis
 * message. Each request goes through loadNetwork tied to the caller's LifecycleOwner, and each
 * view callback fires only after its request's await returns.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.VisitChatContract
import com.draneria.medical.doctor.home.model.VisitChatModel
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitChatPresenter : BaseMVPPresenter<VisitChatContract.View, VisitChatContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): VisitChatContract.Model = VisitChatModel()


    /**
     * 获取问诊详情，已有详情时直接使用
     */
    fun getInteractDetail(id: String?, entity: VisitChatEntity?, owner: LifecycleOwner) {
        // A null or empty id never triggers a request; the passed entity is shown if present,
        // otherwise nothing happens.
        if (id.isNullOrEmpty()) {
            if (entity != null) {
                view.visitInfoSuccess(entity)
            }
        } else {
            // With an id, an entity already held wins and no GET is made.
            if (entity == null) {
                if (id.isNotEmpty()) {
                    loadNetwork(owner) {
                        val dataBean: VisitChatEntity =
                            Get<VisitChatEntity>("/interview/doctor/itv/RelConRecord/info/$id").await()
                        view.visitInfoSuccess(dataBean)
                    }
                }
            } else {
                view.visitInfoSuccess(entity)
            }
        }
    }

    /**
     * 结束咨询
     */
    fun endInteract(id: String?, owner: LifecycleOwner) {
        // A null or empty id returns without a request or a view callback.
        if (id.isNullOrEmpty()) {
            return
        }
        loadNetwork(owner) {
            Post<VisitChatEntity?>("/interview/doctor/itv/RelConRecord/end/$id").await()
            // The response body is discarded; only completion matters.
            view.success()
        }
    }


    fun sendVisitDiagnose(conId: String?, conType: Int, relConRecordId: String?, name: String, owner: LifecycleOwner) {
        // Both ids must be non-empty, or nothing is sent.
        if (conId.isNullOrEmpty() || relConRecordId.isNullOrEmpty()) {
            return
        }
        loadNetwork(owner) {
            val entity: BaseNetEntity<String> =
                Post<BaseNetEntity<String>>(
                    "/interview/doctor/itv/answer/sendCon",
                    block = VisitChatPresenterSendVisitDiagnoseResponseClosure1x1(conId, conType, relConRecordId)
                ).await()
            // Null data becomes an empty string, and name is handed back unchanged.
            view.sendSuccess(entity.data ?: "", name)
        }
    }


    override fun detachView(owner: LifecycleOwner) {
        // The parent's detach runs before the disposables are cleared.
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
