/*
 * Handles the patient record response by parsing the raw JSON string itself, while the typed
 * onSuccess callbacks stay empty. The string is read as a BaseListEntity of RecordEntity. Only a
 * code of 200 with non-null data and a non-null list reaches the view's recordSuccess, as a
 * mutable copy.
 */
package com.draneria.medical.doctor.patient.presenter

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.PatientDetailContract
import com.draneria.medical.doctor.patient_export.entity.RecordEntity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientDetailPresenterPatientRecordClosure internal constructor(
    private val presenter: PatientDetailPresenter,
    c: Class<RecordEntity>,
    view: PatientDetailContract.View,
    disposable: CompositeDisposable
) : BaseResponse<RecordEntity>(
    c,
    view, disposable
) {
    override fun onSuccess(entity: List<RecordEntity>) {

    }

    override fun onSuccess(entity: RecordEntity) {

    }

    override fun onSuccess(json: String) {
        super.onSuccess(json)
        // The Gson TypeToken supplies the full generic type, so fastjson builds RecordEntity items
        // rather than plain maps.
        val mEntity = JSONObject.parseObject<BaseListEntity<RecordEntity>>(
            json,
            object : TypeToken<BaseListEntity<RecordEntity>>() {}.type
        )
        // For any other code, such as 401, the method returns without calling the view.
        if (mEntity.code == 200) {
            mEntity.data?.let {
                it.list?.let {
                    (presenter.view as PatientDetailContract.View).recordSuccess(it.toMutableList())
                }
            }
        }
    }

    override fun onStartNetwork(disposable: Disposable) {
    }

    override fun onFinishNetwork() {
    }

    override fun onFailure(message: String) {
    }
}
