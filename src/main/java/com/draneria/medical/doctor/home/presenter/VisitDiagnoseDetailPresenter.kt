/*
 * Loads one diagnosis record by id over HTTP and hands it to the view. The call runs through
 * loadNetwork, bound to the given LifecycleOwner.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.VisitDiagnoseDetailContract
import com.draneria.medical.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.medical.doctor.home.model.VisitDiagnoseDetailModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitDiagnoseDetailPresenter :
    BaseMVPPresenter<VisitDiagnoseDetailContract.View, VisitDiagnoseDetailContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): VisitDiagnoseDetailContract.Model {
        return VisitDiagnoseDetailModel()
    }

    fun getVisitDiagnoseDetail(id: String, owner: LifecycleOwner) {
        loadNetwork(owner) {
            // The id becomes the last segment of the URL path; await() suspends until the entity
            // is parsed.
            val result = Get<VisitDiagnoseEntity>("/interview/doctor/itv/answer/relConInfo/$id").await()
            view.success(result)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes any held disposables but leaves the container usable if a view attaches
        // again.
        compositeDisposable.clear()
    }

}
