/*
 * Fetches one page of drugs for a class from the spu-list endpoint and reports it to the view.
 * Null optional filters are dropped from the query map. The subscription is tracked so that
 * detachView can cancel it. The body is parsed into a BaseListEntity, and its list, when present,
 * goes to view.success. The view's beforeNetwork, afterNetwork and onFailed callbacks mark the
 * start and end of each call.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
import com.draneria.medical.doctor.home.contract.AddDrugListContract
import com.draneria.medical.doctor.home.entity.DrugListEntity
import com.draneria.medical.doctor.home.model.AddDrugListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AddDrugListPresenter :
    BaseMVPPresenter<AddDrugListContract.View, AddDrugListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddDrugListContract.Model {
       return AddDrugListModel()
    }

    /**
     * The suppression covers the unchecked cast of the filtered query map below.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDrugList(
        limit: Int,
        page: Int,
        classId: String,
        deptId: String,
        disId: String?,
        keyword: String? = null
    ) {

        // Example: with disId = null and keyword = "a", the query carries limit, page, classId and
        // keyword only. Once no null values are left, the map is cast to Map<String, Any>.
        HttpManager.instance.instanceRetrofit(RequestApi::class.java).get(
            "/shopstore/api/doctor/drugs/spu-list",
            mapOf(
                Pair("limit", limit),
                Pair("page", page),
                Pair("classId", classId),
                Pair("disId", disId),
                Pair("keyword", keyword)
            ).filterValues { it != null } as Map<String, Any>
        ).compose(HttpManager.rxUd()).subscribe(object : Observer<ResponseBody> {
            override fun onError(e: Throwable) {
                // In RxJava, onError and onComplete are mutually exclusive, so a failed call
                // reports onFailed and never reaches afterNetwork.
                this@AddDrugListPresenter.view.onFailed(e.onError())
            }

            override fun onComplete() {
                this@AddDrugListPresenter.view.afterNetwork()
            }

            override fun onSubscribe(d: Disposable) {
                this.let {
                    // beforeNetwork runs as soon as the call is subscribed, and the disposable is
                    // stored so detachView can clear it.
                    this@AddDrugListPresenter.view.beforeNetwork()
                    compositeDisposable.add(d)
                }
            }

            override fun onNext(t: ResponseBody) {
                // The body is read once as a string and parsed by fastjson with the Gson
                // TypeToken's generic Type. If data or list is null, success is not called.
                JSONObject.parseObject<BaseListEntity<DrugListEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<DrugListEntity>>() {}.type
                ).data?.let {
                    it.list?.let { list -> this@AddDrugListPresenter.view.success(list) }
                }
            }
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
