/*
 * Connects the item screen's view to a SzxxInfoItemModel, and cancels any subscriptions held in
 * compositeDisposable when the view detaches.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.medical.doctor.home.contract.SzxxInfoItemContract
import com.draneria.medical.doctor.home.model.SzxxInfoItemModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SzxxInfoItemPresenter : BaseMVPPresenter<SzxxInfoItemContract.View, SzxxInfoItemContract.Model>() {
    override fun createModel(): SzxxInfoItemContract.Model {
        return SzxxInfoItemModel()
    }
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear cancels held subscriptions and keeps the container reusable for a later attach.
        compositeDisposable.clear()
    }
}
