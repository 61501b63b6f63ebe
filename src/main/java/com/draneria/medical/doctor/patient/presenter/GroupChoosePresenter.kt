/*
 * Loads the data used when choosing a group: the full patient list, the doctor's group list and
 * one group's patient list. The first two requests go through BaseResponse observers that forward
 * list results to the view. getPatient instead subscribes a raw Observer<ResponseBody> and parses
 * the JSON itself. All three send GET requests through HttpManager with the rxUd transformer and
 * build the query from a map whose null values are dropped. Disposables gathered in
 * compositeDisposable are cleared in detachView.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.GroupChooseContract
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.model.GroupChooseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class GroupChoosePresenter : BaseMVPPresenter<GroupChooseContract.View, GroupChooseContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupChooseContract.Model {
        return GroupChooseModel()
    }

    fun patientAllList() {
        RetrofitUtils.getInstance()
        // This observer receives the view and compositeDisposable through its constructor. Its own
        // start, finish and failure overrides are empty, so here only a successful list is passed
        // on to the view.
        val observer = object : BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<GroupPatientEntity>) {
                this@GroupChoosePresenter.view.patientAllList(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: GroupPatientEntity) {
            }
        }
        // The map is empty, so this request carries no query parameters.
        val params = mapOf<String, Any?>(

        )
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
                .get("/hospital/doctor/group/getGroupPatientIdList", query)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
    }

    fun getGroupList() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
            override fun onFailure(message: String) {
                this@GroupChoosePresenter.view.onFailed(message)
            }

            override fun onFinishNetwork() {
                this@GroupChoosePresenter.view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                this@GroupChoosePresenter.view.beforeNetwork()
                // The request is tracked so that detachView can cancel it.
                this@GroupChoosePresenter.compositeDisposable.add(disposable)
            }

            // This is the same request that the group-change presenter sends, but here the results
            // go to view.getGroupList.
            override fun onSuccess(entity: List<GroupListEntity>) {
                this@GroupChoosePresenter.view.getGroupList(entity)
            }

            override fun onSuccess(entity: GroupListEntity) {
            }
        }
        val params = mapOf<String, Any?>(
                Pair("peopleFlag", 1)
        )
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
                .get("/hospital/doctor/group/getDoctorGroupList", query)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
    }

    /**
     * The response is parsed by hand: the body is read as a string and decoded by fastjson into
     * BaseListEntity<GroupPatientEntity>, with a Gson TypeToken supplying the generic type.
     */
    private fun getPatient(groupId: String? = null) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // ResponseBody.string() consumes the body, so it can be read only once for each
                // response.
                val getParams = JSONObject.parseObject<BaseListEntity<GroupPatientEntity>>(t.string(),
                    object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type)
                // A list reaches the view only when the code is 200 and data.list is non-null. Any
                // other code or a missing list is ignored without a message, although onComplete
                // still calls afterNetwork.
                if (getParams.code == 200) {
                    getParams.data?.list?.let { view.getGroupPatient(it) }

                }

            }

            override fun onError(e: Throwable) {
                // Every error reports the same fixed message instead of the exception text.
                view.onFailed("加载失败")
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // Example: getPatient() sends {limit=100}, and getPatient("12") sends {limit=100,
        // groupId=12}.
        val params = mapOf<String, Any?>(
            Pair("limit", 100),
            Pair("groupId", groupId)
        )
        // a missing groupId is left out of the query
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Cancels any of the three requests that is still running.
        compositeDisposable.clear()
    }
}
