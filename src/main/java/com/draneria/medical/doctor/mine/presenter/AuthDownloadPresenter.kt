/*
 * Presenter for the AuthDownload view that only creates its model and clears its subscription
 * container on detach. It starts no requests of its own.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.mine.contract.AuthDownloadContract
import com.draneria.medical.doctor.mine.model.AuthDownloadModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuthDownloadPresenter :
    BaseMVPPresenter<AuthDownloadContract.View, AuthDownloadContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthDownloadContract.Model = AuthDownloadModel()


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() keeps the container reusable if the view attaches again.
        compositeDisposable.clear()
    }


}
