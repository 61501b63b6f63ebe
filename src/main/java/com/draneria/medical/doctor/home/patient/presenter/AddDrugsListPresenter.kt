/*
 * Supplies an AddDrugsListModel as the base MVP presenter's model and, once the view detaches,
 * disposes the RxJava subscriptions pooled in a CompositeDisposable.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.medical.doctor.home.patient.contract.AddDrugsListContract
import com.draneria.medical.doctor.home.patient.model.AddDrugsListModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddDrugsListPresenter : BaseMVPPresenter<AddDrugsListContract.View,AddDrugsListContract.Model>(){

    private val compositeDisposable = CompositeDisposable()


    override fun createModel(): AddDrugsListContract.Model {
        return AddDrugsListModel()
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes current subscriptions but leaves the container reusable, so
        // subscriptions added after the view reattaches still work.
        compositeDisposable.clear()
    }
}
