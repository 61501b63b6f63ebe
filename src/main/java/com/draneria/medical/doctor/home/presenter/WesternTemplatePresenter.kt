/*
 * Binds the WesternTemplateContract view to a new WesternTemplateModel. On detach it clears its
 * disposable set after the base class detaches. The presenter issues no requests of its own.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.WesternTemplateContract
import com.draneria.medical.doctor.home.model.WesternTemplateModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WesternTemplatePresenter :
    BaseMVPPresenter<WesternTemplateContract.View, WesternTemplateContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): WesternTemplateContract.Model = WesternTemplateModel()


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
