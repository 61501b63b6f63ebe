/*
 * Fetches one page of prescription records filtered by status and hands the resulting list to the
 * view. auditList builds the query, sends a GET through the RequestApi service from HttpManager,
 * and reads the raw ResponseBody in an anonymous Observer that parses it with fastjson. Errors go
 * to view.onFailed and normal completion goes to view.afterNetwork. Every subscription is added to
 * compositeDisposable, which detachView clears when the view's lifecycle owner detaches.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.contract.AuditListContract
import com.draneria.medical.doctor.home.entity.AuditListEntity
import com.draneria.medical.doctor.home.model.AuditListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class RecordListPresenter : BaseMVPPresenter<AuditListContract.View, AuditListContract.Model>() {

    /**
     * Collects the subscriptions made by auditList so that detachView can cancel any request still
     * running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AuditListContract.Model {
        return AuditListModel()
    }

    /**
     * Each call asks for at most 10 records; page and status are passed through unchanged.
     */
    fun auditList(page: Int, status: Int) {
        RetrofitUtils.instance
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                // Registering the disposable here is what lets detachView cancel this request.
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // string() reads the whole body in one pass, and an OkHttp body can only be
                // consumed once, so the text is kept in str.
                val str = t.string()
                // The TypeToken supplies the full generic type, so the items in the nested list
                // are built as AuditListEntity rather than as plain maps.
                val entity = JSONObject.parseObject<BaseListEntity<AuditListEntity>>(
                    str,
                    object :
                        TypeToken<BaseListEntity<AuditListEntity>>() {}.type
                )
                // If data or list is null, view.success is skipped, and the view hears only
                // afterNetwork for that response.
                entity.data?.list?.run {
                    view.success(this)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(com.draneria.base.http.onError(e))
            }

            override fun onComplete() {
                // RxJava delivers either onError or onComplete, never both, so afterNetwork is not
                // reached after a failure.
                view.afterNetwork()
            }

        }
        val params = mutableMapOf<String, Any?>()
        params["limit"] = 10
        params["page"] = page
        params["status"] = status
        // only non-null values go into the query
        val query = mutableMapOf<String, Any>()
        // All three values here are non-null, so for page 3 and status 1 the query is limit=10,
        // page=3, status=1.
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/pres/presRecord", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the current subscriptions but leaves the container usable, so later
        // requests can still be added to it.
        compositeDisposable.clear()
    }
}
