/*
 * Handles each sign-state poll started by EditRecipeWestPresenter.isSign and decides whether to
 * poll again or report the result to the view. It shares the presenter's signNum counter and
 * compositeDisposable, and it resets the counter whenever polling stops.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.base.entity.BaseEntity

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class IsSignObserver internal constructor(private val presenter: EditRecipeWestPresenter, private val id: String) :
    Observer<BaseEntity> {

    override fun onSubscribe(d: Disposable) {
        presenter.compositeDisposable.add(d)
    }

    /**
     * Example: signNum 1 with an unsigned answer schedules a retry and makes it 2. After the fifth
     * unsigned answer signNum is 5, so the view gets false and the counter returns to 1.
     */
    override fun onNext(t: BaseEntity) {
        // Retry up to five times until the record reports as signed
        if (presenter.signNum < 5 && t.data?.toBoolean() != true) {
            presenter.isSign(id)
            presenter.signNum++
        } else {
            presenter.signNum = 1
            presenter.view.isSign(t.data?.toBoolean() ?: false)
        }
    }

    override fun onError(e: Throwable) {
        presenter.signNum = 1
        presenter.view.onFailed(e.message)
        presenter.view.afterNetwork()
    }

    override fun onComplete() {
        // signNum is 1 only when onNext has just reported a result, so afterNetwork is skipped
        // while a retry is pending.
        if (presenter.signNum == 1) {
            presenter.view.afterNetwork()
        }
    }
}
