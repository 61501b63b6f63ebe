/*
 * Observes a template upload request and routes each stage to the presenter's view. It registers
 * the subscription in the presenter's CompositeDisposable so that clearing it cancels the request.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.entity.TemplateUpdateEntity

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class EditRecipeChinesePresenterTemplateUploadClosure internal constructor(
    private val presenter: EditRecipeChinesePresenter,
    private val id: String
) : Observer<BaseEntity2<TemplateUpdateEntity>> {

    override fun onSubscribe(d: Disposable) {
        presenter.view.beforeNetwork()
        presenter.compositeDisposable.add(d)
    }

    override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
        // Only a 200 code with non-null data reaches the view; other codes are dropped silently.
        if (t.code == 200 && t.data != null) {
            presenter.view.templateUpdate(id, t.data?.templateUrl ?: "")
        }
    }

    /**
     * RxJava delivers either onError or onComplete, so afterNetwork does not run on this path.
     */
    override fun onError(e: Throwable) {
        presenter.view.onFailed(e.message)
    }

    override fun onComplete() {
        presenter.view.afterNetwork()
    }
}
