/*
 * Presenter that only supplies NodeChangeModel as its model and clears its own CompositeDisposable
 * on detach, after the base detach runs.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.medical.doctor.patient.contract.NodeChangeContract
import com.draneria.medical.doctor.patient.model.NodeChangeModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class NodeChangePresenter : BaseMVPPresenter<NodeChangeContract.View, NodeChangeContract.Model>() {

    /**
     * Nothing in this class adds to it, so clearing it in detachView disposes nothing here.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): NodeChangeContract.Model {
        return NodeChangeModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
