/*
 * Receives the chat card-info response. Only the single-object onSuccess does anything: it hands
 * the parsed ChatCardInfoEntity to the presenter's view. The list success, failure and network
 * start and finish hooks are empty.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.medical.doctor.home.patient.contract.ChatIMContract

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ChatIMPresenterGetCardInfoClosure(private val presenter: ChatIMPresenter, clazz: Class<ChatCardInfoEntity>, view: ChatIMContract.View, compositeDisposable: CompositeDisposable): BaseResponse<ChatCardInfoEntity>(clazz, view, compositeDisposable) {
    override fun onSuccess(obj: List<ChatCardInfoEntity>) {

    }

    /**
     * This goes through presenter.view, not the view passed to the superclass constructor.
     */
    override fun onSuccess(obj: ChatCardInfoEntity) {
        presenter.view.success(obj)
    }

    override fun onFailure(msg: String) {

    }

    override fun onStartNetwork(d: Disposable) {

    }

    override fun onFinishNetwork() {

    }

}
