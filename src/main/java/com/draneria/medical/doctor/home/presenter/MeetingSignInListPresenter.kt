/*
 * Loads one page of the doctor's meeting list with a GET to "/cms/doctor/meeting/docList",
 * optionally filtered by name and type, and passes the list to the view. It uses a plain RxJava
 * Observer rather than BaseResponse and parses the body itself with fastjson, with a Gson
 * TypeToken carrying the generic type. The view gets beforeNetwork on subscribe. After that it
 * gets either the list and afterNetwork, or onFailed alone, because RxJava delivers onError in
 * place of onComplete.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.contract.MeetingSignInListContract
import com.draneria.medical.doctor.home.entity.MeetingListEntity
import com.draneria.medical.doctor.home.model.MeetingSignInListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class MeetingSignInListPresenter :
    BaseMVPPresenter<MeetingSignInListContract.View, MeetingSignInListContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingSignInListContract.Model {
        return MeetingSignInListModel()
    }

    fun meetingList(page: Int, name: String? = null, type: Int? = null) {
        RetrofitUtils.instance
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork("")
                // Registered so that detachView can dispose a request that is still running.
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // t.string() consumes the body, so it can be read only once per response.
                val resp = JSONObject.parseObject<BaseListEntity<MeetingListEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<MeetingListEntity>>() {}.type
                ) as BaseListEntity<MeetingListEntity>

                // A null data or list produces no view call, which leaves only afterNetwork.
                resp.data?.list?.let { view.meetingListSuccess(it) }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // The page size is fixed at 10. meetingList(2) sends {limit=10, page=2}, while
        // meetingList(1, "a", 3) also adds name=a and type=3.
        val params = mutableMapOf<String, Any?>("limit" to 10, "page" to page, "name" to name, "type" to type)
        // only non-null parameters are sent
        val query = LinkedHashMap<String, Any>()
        params.map { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/meeting/docList", query)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
