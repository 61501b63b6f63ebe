/*
 * Presenter for area selection that only supplies its model and disposes its subscriptions on
 * detach. It defines no requests, so the CompositeDisposable it clears in detachView is never
 * filled by this class.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.mine.contract.SelectAreaContract
import com.draneria.medical.doctor.mine.model.SelectAreaModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SelectAreaPresenter : BaseMVPPresenter<SelectAreaContract.View, SelectAreaContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectAreaContract.Model {
        return SelectAreaModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
