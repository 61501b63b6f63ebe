/*
 * Fetches a patient's report list from the examineReport endpoint and delivers it through
 * getJybgListSuccess. The request path is the same as in the inspection-report presenter: a
 * one-entry query is built, a generic GET is sent through RequestApi, and a BaseResponse observer
 * is tied to this presenter's CompositeDisposable, which is cleared when the view detaches.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.PatientJybgContract
import com.draneria.medical.doctor.home.entity.JybgListEntity
import com.draneria.medical.doctor.home.model.PatientJybgModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientJybgPresenter : BaseMVPPresenter<PatientJybgContract.View, PatientJybgContract.Model>() {

    /**
     * The same composite is handed to each BaseResponse this presenter creates. clear() in
     * detachView empties it but keeps it usable.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientJybgContract.Model {
        return PatientJybgModel()
    }

    /**
     * Clearing after the parent detach disposes any request still held in the composite, so no
     * success callback targets a detached view.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


    /**
     * 获取检验报告列表
     */
    fun getPatientJybgList(patientIdStr: String) {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<JybgListEntity>(JybgListEntity::class.java, getView(), compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {

            }

            override fun onFailure(message: String) {
            }

            // This overload does nothing; only the list form below calls the view.
            override fun onSuccess(entity: JybgListEntity) {}
            override fun onSuccess(entity: List<JybgListEntity>) {
                getView().getJybgListSuccess(entity)
            }
        }
        val params = linkedMapOf<String, Any?>("patientId" to patientIdStr)
        // only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        // patientIdStr cannot be null, so the filter always copies it. The query always has the
        // single key patientId; for example, "9" gives {patientId=9}.
        params.forEach { (key, value) ->
            if (value != null) {
                query[key] = value
            }
        }
        // The endpoint path is passed as a string to RequestApi's generic get, not through a
        // dedicated ApiHome method.
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/smarthospital/doctor/report/examineReport", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

}
