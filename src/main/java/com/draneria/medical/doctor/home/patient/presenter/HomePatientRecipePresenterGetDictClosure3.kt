/*
 * Receives a dictionary lookup response and passes a non-empty list of DictionaryEntity items to
 * the recipe view's fufa method. The single-entity success, failure and network start/finish
 * callbacks of BaseResponse are left empty, so they do nothing here.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecipeContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePatientRecipePresenterGetDictClosure3(
    private val presenter: HomePatientRecipePresenter,
    c: Class<DictionaryEntity>, view: HomePatientRecipeContract.View,
    disposable: CompositeDisposable
) : BaseResponse<DictionaryEntity>(c, view, disposable) {
    override fun onSuccess(entity: DictionaryEntity) {
    }

    override fun onSuccess(entity: List<DictionaryEntity>) {
        // An empty list returns early, so fufa is never called with no items.
        if (entity.isEmpty()) {
            return
        }
        (presenter.view as HomePatientRecipeContract.View).fufa(entity)
    }

    override fun onFailure(message: String) {
    }

    override fun onFinishNetwork() {
    }

    override fun onStartNetwork(disposable: Disposable) {
    }

}
