/*
 * Supplies SpecialistSummaryModel as the model and otherwise relies on BaseMVPPresenter, clearing
 * its CompositeDisposable after the base detach.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.SpecialistSummaryContract
import com.draneria.medical.doctor.home.model.SpecialistSummaryModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistSummaryPresenter: BaseMVPPresenter<SpecialistSummaryContract.View, SpecialistSummaryContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistSummaryContract.Model {
        return SpecialistSummaryModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }

}
