/*
 * Loads one page of patients, optionally narrowed by group id and patient name, and reports
 * progress and results to the attached view. getPatient subscribes a raw ResponseBody observer to
 * a GET on the group patient list endpoint. onSubscribe calls beforeNetwork and registers the
 * Disposable in compositeDisposable. onNext parses the body with fastjson, and onError or
 * onComplete close the request on the view. detachView clears compositeDisposable after the base
 * detach, which disposes a request still in flight.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.patient.contract.SelectPatientContract
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.model.SelectPatientModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class SelectPatientPresenter : BaseMVPPresenter<SelectPatientContract.View, SelectPatientContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectPatientContract.Model = SelectPatientModel()

    fun getPatient(page: Int, groupId: String? = null, patientName: String? = null) {
        RetrofitUtils.instance
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // t.string() reads the body, which can be consumed only once; the Gson TypeToken
                // supplies the full generic type so list elements are parsed as
                // GroupPatientEntity.
                val entity = JSONObject.parseObject<BaseListEntity<GroupPatientEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type
                )
                // Any other code, or a null data or list, ends without calling success or
                // onFailed; afterNetwork still comes from onComplete.
                if (entity.code == 200) {
                    entity.data?.list?.let {
                        view.success(it)
                    }
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed("加载失败")
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // limit is fixed at 100 per page, and groupId and patientName are dropped below when null,
        // so getPatient(2) sends only limit=100 and page=2.
        val body = mutableMapOf<String, Any?>(
            "limit" to 100,
            "page" to page,
            "groupId" to groupId,
            "patientName" to patientName
        )
        // 去掉值为 null 的参数
        val params = mutableMapOf<String, Any>()
        body.map { entry -> entry.value?.let { params[entry.key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
