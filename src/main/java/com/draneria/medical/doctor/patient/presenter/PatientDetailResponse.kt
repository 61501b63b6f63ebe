/*
 * Receives the patient-detail response through the BaseResponse callbacks and forwards a single
 * parsed PatientEntity to the presenter's view through success. The list result, start, finish and
 * failure callbacks are left empty in this class.
 */
package com.draneria.medical.doctor.patient.presenter

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.PatientDetailContract
import com.draneria.medical.doctor.patient.entity.PatientEntity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientDetailPresenterPatientDetailClosure internal constructor(
    private val presenter: PatientDetailPresenter,
    c: Class<PatientEntity>,
    view: PatientDetailContract.View,
    disposable: CompositeDisposable
) : BaseResponse<PatientEntity>(
    c,
    view, disposable
) {
    override fun onSuccess(entity: List<PatientEntity>) {
    }

    override fun onSuccess(entity: PatientEntity) {
        presenter.view.success(entity)
    }

    override fun onStartNetwork(disposable: Disposable) {

    }

    override fun onFinishNetwork() {
    }

    override fun onFailure(message: String) {
    }
}
