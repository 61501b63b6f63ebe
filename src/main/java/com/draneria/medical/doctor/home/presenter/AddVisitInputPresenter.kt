/*
 * Presenter for the add-visit input view: it supplies an AddVisitInputModel as its model and keeps
 * a CompositeDisposable for subscriptions.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.AddVisitInputContract
import com.draneria.medical.doctor.home.model.AddVisitInputModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitInputPresenter : BaseMVPPresenter<AddVisitInputContract.View, AddVisitInputContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitInputContract.Model {
        return AddVisitInputModel()
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes every held subscription but, unlike dispose, leaves the container usable
        // if a view attaches again.
        compositeDisposable.clear()
    }

}
