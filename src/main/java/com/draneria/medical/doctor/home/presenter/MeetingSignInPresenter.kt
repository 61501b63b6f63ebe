/*
 * Creates the model for the meeting sign-in screen and clears its disposable collection on detach.
 * It starts no requests of its own, so nothing in this class adds to that collection.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.MeetingSignInContract
import com.draneria.medical.doctor.home.model.MeetingSignInModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MeetingSignInPresenter :
    BaseMVPPresenter<MeetingSignInContract.View, MeetingSignInContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingSignInContract.Model {
        return MeetingSignInModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
