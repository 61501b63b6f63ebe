/*
 * Presenter for a group-message screen that loads one history record, fetches a patient count and
 * posts a mass message, handing results back to the view. The history load runs as an RxJava
 * subscription, the count as an awaited call scoped to a LifecycleOwner, and the send as a post
 * whose callback object receives the view and the shared CompositeDisposable. Each call reports
 * success to the view only when the response code is 200. The subscriptions are cleared when the
 * view detaches.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.patient.api.ApiPatient
import com.draneria.medical.doctor.patient.contract.GroupSendContract
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.medical.doctor.patient.model.GroupSendModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GroupSendPresenter : BaseMVPPresenter<GroupSendContract.View, GroupSendContract.Model>() {

    /**
     * Collects the history request's subscription and is also passed to the send callback;
     * detachView clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupSendContract.Model {
        return GroupSendModel()
    }

    /**
     * The view gets beforeNetwork on subscribe, then afterNetwork from onError or from onComplete,
     * which RxJava never calls both of.
     */
    fun historyDetail(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiPatient::class.java)
            .groupHistoryDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<GroupHistoryEntity>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork()
                }

                override fun onNext(t: BaseEntity2<GroupHistoryEntity>) {
                    // A non-200 code or null data produces no success or failure callback, so the
                    // view only sees afterNetwork from onComplete.
                    if (t.code == 200) {
                        t.data?.let {
                            view.historyDetailSuccess(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The message may be null, for example for exceptions created without one.
                    view.onFailed(e.message)
                    view.afterNetwork()
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    fun sendCount(owner: LifecycleOwner) {
        // loadNetwork is given the owner, so this work is scoped to it rather than to
        // compositeDisposable.
        loadNetwork(owner) {
            // await suspends until the GET returns and yields the parsed entity.
            val entity = Get<BaseNetEntity<Int>>("/hospital/doctor/patient/count").await()
            if (entity.code == 200) {
                // A 200 response with null data is reported as a count of 0.
                view.countSuccess(entity.data ?: 0)
            }
        }
    }

    fun sendGroupMsg(content: String, sendType: Int, patientIds: String? = null) {
        // Empty content shows a toast and returns before any request, so view.success is not
        // reached.
        if (content.isEmpty()) {
            "请填写消息内容".show()
            return
        }
        RetrofitUtils.getInstance().post(
            "/hospital/doctor/patient/sendMass",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                }

                // Success is decided from the raw JSON: it is parsed into BaseEntity after the
                // base handling, and view.success runs only when code is 200.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val resultEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (resultEntity.code == 200) {
                        view.success()
                    }
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }
            },
            false
        ) {
            // patientIds defaults to null and is put into the body unchanged.
            put("content", content)
            put("sendType", sendType)
            put("patientIds", patientIds)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes the collected subscriptions but keeps the container usable, so a later
        // historyDetail call can add to it again.
        compositeDisposable.clear()
    }
}
