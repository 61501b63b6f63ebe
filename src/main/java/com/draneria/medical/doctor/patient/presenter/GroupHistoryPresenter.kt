/*
 * Fetches one page of group history records that match a content string and passes the list to the
 * view. groupHistory subscribes a raw Observer<ResponseBody>. That observer calls beforeNetwork on
 * subscribe, parses the body with fastjson into BaseListEntity<GroupHistoryEntity> and calls
 * afterNetwork on completion. The subscription is kept in compositeDisposable, which detachView
 * clears.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.patient.contract.GroupHistoryContract
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.medical.doctor.patient.model.GroupHistoryModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class GroupHistoryPresenter : BaseMVPPresenter<GroupHistoryContract.View, GroupHistoryContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupHistoryContract.Model {
        return GroupHistoryModel()
    }

    /**
     * page is sent as given, with a fixed page size of 10. content is non-null, so it is always
     * included in the query.
     */
    fun groupHistory(page: Int, content: String) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                val entity = JSONObject.parseObject<BaseListEntity<GroupHistoryEntity>>(t.string(),
                    object : TypeToken<BaseListEntity<GroupHistoryEntity>>() {}.type)
                // Unlike getPatient in the choose presenter, this does not check the response
                // code: any body with a non-null data.list goes to view.success.
                entity.data?.list?.let { view.success(it) }
            }

            override fun onError(e: Throwable) {
                // e.message can be null, so the view may receive a null message.
                view.onFailed(e.message)
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // Example: groupHistory(3, "flu") sends {limit=10, page=3, content=flu}.
        val params = mapOf<String, Any?>(
            Pair("limit", 10),
            Pair("page", page),
            Pair("content", content)
        )
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/patient/getMassList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposes of any history request still in flight so that its callbacks never reach the
        // detached view.
        compositeDisposable.clear()
    }
}
