/*
 * Loads pages of drugs a doctor can prescribe, optionally filtered by patient. getDrugList chooses
 * between two private requests that differ only in endpoint and in whether medicineType is sent.
 * Each request builds its own raw ResponseBody observer that parses the JSON list and hands it to
 * the view. The view gets beforeNetwork on subscribe and afterNetwork on completion, and every
 * subscription joins compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.utils.onParams
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.patient.contract.PatientDrugListContract
import com.draneria.medical.doctor.home.patient.model.PatientDrugListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class PatientDrugListPresenter :
    BaseMVPPresenter<PatientDrugListContract.View, PatientDrugListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): PatientDrugListContract.Model {
        return PatientDrugListModel()
    }

    fun getDrugList(
        type: Int = 1,
        limit: Int,
        page: Int,
        keyword: String,
        patientId: String,
        medicineType: Int = 1
    ) {
        // Only type 2 picks the used-list endpoint, where medicineType is ignored; any other
        // value, such as the default 1, goes to the full list with medicineType. For example,
        // getDrugList(type = 2, limit = 20, page = 1, keyword = "", patientId = "p") sends limit,
        // page, keyword and userId but no medicineType.
        if (type == 2) {
            skuCommonList(limit, page, keyword, patientId)
        } else {
            skuList(limit, page, medicineType, keyword, patientId)
        }
    }

    private fun skuList(
        limit: Int,
        page: Int,
        medicineType: Int,
        keyword: String,
        patientId: String
    ) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            // ResponseBody.string() reads and closes the body, so it can be read only once per
            // response.
            override fun onNext(t: ResponseBody) {
                val list: BaseListEntity<DrugListEntity> =
                    JSONObject.parseObject<BaseListEntity<DrugListEntity>>(
                        t.string(),
                        object : TypeToken<BaseListEntity<DrugListEntity>>() {}.type
                    )

                // A null data or list leaves the view untouched, and the response code is not
                // checked here.
                list.data?.list?.let { (view as PatientDrugListContract.View).success(it) }
            }

            // RxJava does not call onComplete after onError, so a failed request reaches onFailed
            // but not afterNetwork.
            override fun onError(e: Throwable) {
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                view.afterNetwork()
            }

        }
        // An empty patientId leaves userId out of the query instead of sending it blank.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(
                "/shopstore/api/doctor/drugs/pres/sku-list",
                mutableMapOf<String, Any?>(
                    "limit" to limit,
                    "page" to page,
                    "medicineType" to medicineType,
                    "keyword" to keyword,
                ).apply { if (patientId.isNotEmpty()) put("userId", patientId) }.onParams()
            )
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    private fun skuCommonList(
        limit: Int,
        page: Int,
        keyword: String,
        patientId: String
    ) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            // Parsing and delivery match skuList; only the request differs.
            override fun onNext(t: ResponseBody) {
                val list: BaseListEntity<DrugListEntity> =
                    JSONObject.parseObject<BaseListEntity<DrugListEntity>>(
                        t.string(),
                        object : TypeToken<BaseListEntity<DrugListEntity>>() {}.type
                    )

                list.data?.list?.let { (view as PatientDrugListContract.View).success(it) }
            }

            override fun onError(e: Throwable) {
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                view.afterNetwork()
            }

        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get(
                "/shopstore/api/doctor/drugs/pres/sku-used-list",
                mutableMapOf<String, Any?>(
                    "limit" to limit,
                    "page" to page,
                    "keyword" to keyword,
                ).apply { if (patientId.isNotEmpty()) put("userId", patientId) }.onParams()
            )
            .compose(HttpManager.rxUd())
            .subscribe(observer)

    }

    /**
     * Clearing disposes every request still in flight, and the CompositeDisposable stays usable
     * for later requests.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
