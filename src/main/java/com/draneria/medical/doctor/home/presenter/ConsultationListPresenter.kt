/*
 * Loads pages of a doctor's consultation orders with an HTTP GET and passes each parsed list to
 * the attached view, reporting failures through view.onFailed. The request's subscription goes
 * into a CompositeDisposable that detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
import com.draneria.medical.doctor.home.contract.ConsultationListContract
import com.draneria.medical.doctor.home.entity.ConsultationEntity
import com.draneria.medical.doctor.home.model.ConsultationListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class ConsultationListPresenter :
    BaseMVPPresenter<ConsultationListContract.View, ConsultationListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): ConsultationListContract.Model {
        return ConsultationListModel()
    }

    /**
     * Sends limit, page and an optional status filter as query parameters; status is put as null
     * when omitted.
     */
    fun list(
        limit: Int, page: Int, status: Int?=null
    ) {
        RetrofitUtils.getInstance().get(
            url = "/hospital/doctor/con/order/getDocConOrderList",
            object : Observer<ResponseBody> {
                // Unlike the drug list, there is no beforeNetwork call here. The subscription is
                // only registered so detachView can cancel it.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    // Parsed with Gson against a TypeToken of the list wrapper. When data or
                    // data.list is null, the view gets no success call.
                    Gson().fromJson<BaseListEntity<ConsultationEntity>>(
                        t.string(),
                        object : TypeToken<BaseListEntity<ConsultationEntity>>() {}.type
                    ).data?.list?.let {
                        view.success(it)
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.onError())
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            }, params = {
                put("limit", limit)
                put("page", page)
                put("status", status)
            }
        )
    }

    /**
     * Clearing after super cancels any page request still in flight.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
