/*
 * Presenter for the AuthDownloadTwo view with no requests of its own. It supplies
 * AuthDownloadTwoModel and empties compositeDisposable when the view detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.mine.contract.AuthDownloadTwoContract
import com.draneria.medical.doctor.mine.model.AuthDownloadTwoModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuthDownloadTwoPresenter :
    BaseMVPPresenter<AuthDownloadTwoContract.View, AuthDownloadTwoContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthDownloadTwoContract.Model = AuthDownloadTwoModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Using clear() rather than dispose() leaves the container usable after a later attach.
        compositeDisposable.clear()
    }


}
