/*
 * Fetches a patient's report list from the inspectionReport endpoint and passes it to the view.
 * getPatientJcbgList builds a query from the patient id and sends a GET through RequestApi. The
 * reply goes to a BaseResponse observer whose list callback calls getJcbgListSuccess. The observer
 * is given the presenter's CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.PatientJcbgContract
import com.draneria.medical.doctor.home.entity.JcbgListEntity
import com.draneria.medical.doctor.home.model.PatientJcbgModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientJcbgPresenter : BaseMVPPresenter<PatientJcbgContract.View, PatientJcbgContract.Model>() {

    /**
     * One composite is shared by every request this presenter starts. It is cleared rather than
     * disposed, so it can still accept new requests after a detach.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientJcbgContract.Model {
        return PatientJcbgModel()
    }

    /**
     * The parent detach runs first. Then clear() disposes every subscription held in the
     * composite, so replies that arrive later are not delivered.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


    /**
     * 获取检查报告列表
     */
    fun getPatientJcbgList(patientIdStr: String) {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<JcbgListEntity>(
            JcbgListEntity::class.java,
            getView(),
            compositeDisposable
        ) {
            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {

            }

            override fun onFailure(message: String) {
            }

            // This overload is left empty, so results reach the view only through the list
            // overload below.
            override fun onSuccess(entity: JcbgListEntity) {}
            override fun onSuccess(entity: List<JcbgListEntity>) {
                getView().getJcbgListSuccess(entity)
            }
        }
        val params = linkedMapOf<String, Any?>("patientId" to patientIdStr)
        // only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        // Only nulls are dropped, and patientId is a non-null String, so the query always has
        // exactly one entry. For example, "A17" gives {patientId=A17}. LinkedHashMap keeps the
        // insertion order.
        params.forEach { (key, value) ->
            if (value != null) {
                query[key] = value
            }
        }
        // The generic get of RequestApi takes a relative path and the filtered map. rxUd() is
        // composed in before subscribe, so the observer receives the transformed stream.
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/smarthospital/doctor/report/inspectionReport", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

}
