/*
 * Loads one page of a patient's consultation records. patientRecord builds a GET request, and its
 * anonymous BaseResponse observer parses the raw JSON and hands the record list to the view. The
 * presenter owns a CompositeDisposable that the BaseResponse receives and that detachView clears,
 * so requests still running when the view detaches are disposed.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.utils.onParams
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecordContract
import com.draneria.medical.doctor.home.patient.model.HomePatientRecordModel
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePatientRecordPresenter :
    BaseMVPPresenter<HomePatientRecordContract.View, HomePatientRecordContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): HomePatientRecordContract.Model {
        return HomePatientRecordModel()
    }

    fun patientRecord(page: Int, patientId: String) {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<RecordEntity>(
            RecordEntity::class.java,
            view,
            compositeDisposable
        ) {
            override fun onSuccess(entity: List<RecordEntity>) {
            }

            override fun onSuccess(entity: RecordEntity) {
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            // Only this raw-JSON overload does work; the typed onSuccess overloads and the other
            // callbacks are empty, and super.onSuccess(json) still runs first.
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The anonymous TypeToken subclass keeps the generic argument RecordEntity, so the
                // parser can build BaseListEntity<RecordEntity>.
                val baseEntity: BaseListEntity<RecordEntity> =
                    JSONObject.parseObject<BaseListEntity<RecordEntity>>(
                        json,
                        object : TypeToken<BaseListEntity<RecordEntity>>() {}.type
                    )
                // Any code other than 200 returns without calling the view, and a null data or
                // list is skipped the same way.
                if (baseEntity.code != 200) {
                    return
                }
                baseEntity.data?.list?.let { (view as HomePatientRecordContract.View).success(it) }
            }
        }
        // Page size is fixed at 10 records, and the map is passed through onParams before sending.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(
                "/hospital/doctor/con/order/getPatientConRecord",
                mutableMapOf<String, Any?>(
                    "limit" to 10,
                    "page" to page,
                    "patientId" to patientId,
                ).onParams()
            )
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
