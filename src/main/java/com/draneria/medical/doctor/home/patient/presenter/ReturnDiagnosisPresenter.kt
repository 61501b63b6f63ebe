/*
 * Loads the dictionary entries for code "tzyy" and passes the list result to the view's success
 * callback. The single-entity, start, finish and failure callbacks do nothing, so a failed request
 * leaves the view unchanged. The presenter's CompositeDisposable is handed to each response
 * handler and is cleared on detach, after the base class has detached the view.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.patient.contract.ReturnDiagnosisContract
import com.draneria.medical.doctor.home.patient.model.ReturnDiagnosisModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ReturnDiagnosisPresenter : BaseMVPPresenter<ReturnDiagnosisContract.View, ReturnDiagnosisContract.Model>() {

    /**
     * This is shared by the requests this presenter starts. clear() disposes what it holds but
     * leaves it usable, so getList can run again after a re-attach.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ReturnDiagnosisContract.Model {
        return ReturnDiagnosisModel()
    }

    fun getList() {
        dictionaryData("tzyy", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {

            }

            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {

            }
        })

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
