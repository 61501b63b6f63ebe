/*
 * Handles one response of the presenter's sign-state request. It either reports the result to the
 * view or starts another request through presenter.isSign, using presenter.signNum as an attempt
 * counter shared across these observers.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.base.entity.BaseEntity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class HomePatientRecipePresenterIsSignClosure1x1(val presenter: HomePatientRecipePresenter, val id: String) :
    Observer<BaseEntity> {
    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(t: BaseEntity) {
        // Poll again (up to 5 attempts) until the sign state reports true
        if (presenter.signNum >= 5 || t.data?.toBoolean() ?: false) {
            // Resetting the counter to 1 readies the next polling run and lets onComplete
            // recognize that polling has ended.
            presenter.signNum = 1
            presenter.view.isSign(t.data?.toBoolean() ?: false)
            return
        }
        presenter.isSign(id)
        presenter.signNum++
    }

    override fun onError(e: Throwable) {
        presenter.signNum = 1
        presenter.view.onFailed(e.message)
        presenter.view.afterNetwork()
    }

    override fun onComplete() {
        // A counter above 1 means another request is still pending, so afterNetwork waits for the
        // last one.
        if (presenter.signNum == 1) {
            presenter.view.afterNetwork()
        }
    }
}
