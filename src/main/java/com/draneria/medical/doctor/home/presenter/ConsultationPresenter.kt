/*
 * Builds the consultation screen's model and clears a CompositeDisposable on detach. Nothing in
 * this class adds to that container.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.medical.doctor.home.contract.ConsultationContract
import com.draneria.medical.doctor.home.model.ConsultationModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConsultationPresenter : BaseMVPPresenter<ConsultationContract.View, ConsultationContract.Model>() {
    override fun createModel(): ConsultationContract.Model {
        return ConsultationModel()
    }

    private val compositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
