/*
 * Fetches a patient's report list from the /hospital/doctor/report/red/list path and passes it to
 * the view through getYczdListSuccess. getPatientYczdList builds a query from the id, sends a
 * generic GET through RequestApi, and subscribes a BaseResponse observer that shares this
 * presenter's CompositeDisposable. detachView, declared last, clears that composite.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.PatientYczdContract
import com.draneria.medical.doctor.home.entity.YczdListEntity
import com.draneria.medical.doctor.home.model.PatientYczdModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientYczdPresenter : BaseMVPPresenter<PatientYczdContract.View, PatientYczdContract.Model>() {


    /**
     * The same composite is handed to every BaseResponse created here. detachView clears it while
     * keeping it reusable.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): PatientYczdContract.Model {
        return PatientYczdModel()
    }


    fun getPatientYczdList(patientId: String) {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<YczdListEntity>(
            YczdListEntity::class.java,
            getView(),
            compositeDisposable
        ) {
            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {

            }

            override fun onFailure(message: String) {
            }

            // Left empty; only the list overload below forwards data to the view.
            override fun onSuccess(entity: YczdListEntity) {}
            override fun onSuccess(entity: List<YczdListEntity>) {
                getView().getYczdListSuccess(entity)
            }
        }
        val params = linkedMapOf<String, Any?>("patientId" to patientId)
        // only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        // patientId is a non-null String, so the filter always keeps it. The query is therefore
        // always a single pair; for example, "P5" gives {patientId=P5}.
        params.forEach { (key, value) ->
            if (value != null) {
                query[key] = value
            }
        }
        // This path differs in its prefix from the other report presenters: /hospital rather than
        // /smarthospital. It is passed as a plain string to RequestApi's generic get.
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/report/red/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * The parent detach runs before clear(). Clearing disposes every subscription in the
     * composite, so a reply that arrives after detaching is not delivered.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
