/*
 * Fetches one page of audit-list entries from the checkList endpoint and passes the parsed list to
 * the view. auditList builds the query, subscribes a raw ResponseBody observer, and uses fastjson
 * to parse the body into BaseListEntity<AuditListEntity>. Every subscription goes into
 * compositeDisposable, which detachView clears so that late responses stop reaching a detached
 * view.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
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

class AuditListPresenter : BaseMVPPresenter<AuditListContract.View, AuditListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AuditListContract.Model?{
        return AuditListModel()
    }

    /**
     * The page size is fixed at 10. For example, page 2 with status 1 sends limit=10, page=2 and
     * status=1.
     */
    fun auditList(page: Int, status: Int) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody>{
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body is read once through string(). The Gson TypeToken supplies the full
                // generic Type so that fastjson can build the nested
                // BaseListEntity<AuditListEntity>.
                val entity = JSONObject.parseObject<BaseListEntity<AuditListEntity>>(t.string(), object :
                    TypeToken<BaseListEntity<AuditListEntity>>() {
                }.type)
                // When data or its list is null, success is skipped, but onComplete still calls
                // afterNetwork.
                entity.data?.let { it.list?.let { list -> view.success(list) } }
            }

            override fun onError(e: Throwable) {
                // After onError, RxJava does not call onComplete, so afterNetwork is not reached
                // on this path.
                view.onFailed(e.onError())
            }

            override fun onComplete() {
                view.afterNetwork()
            }

        }

        // Null-valued query parameters are left out of the request
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java).get(
            "/hospital/doctor/pres/checkList", mapOf<String, Any?>(
                "limit" to 10,
                "page" to page,
                "status" to status
            ).filter { e -> e.value !=null } as Map<String, Any>
        ).compose(HttpManager.rxUd()).subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes the tracked subscriptions and keeps the container usable for later
        // requests.
        compositeDisposable.clear()
    }
}
