/*
 * Presenter for a patient case screen that makes three network calls: case details, an order's
 * signing state, and an upload of case signing data. Every subscription is added to one shared
 * CompositeDisposable, which detachView clears. The two fetch calls put the view's beforeNetwork
 * and afterNetwork hooks around the request and show the message as a toast when the code is not
 * 200. The upload reads the raw body itself and reports failures through onFailed.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.entity.ParamCase
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.model.HomePatientCaseModel
import com.draneria.medical.doctor.home.patient.contract.HomePatientCaseContract
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class HomePatientCasePresenter : BaseMVPPresenter<HomePatientCaseContract.View, HomePatientCaseContract.Model>(){
    private val compositeDisposable:CompositeDisposable = CompositeDisposable()

    override fun detachView(v: LifecycleOwner) {
        super.detachView(v)
        // Calling clear() disposes pending requests but leaves the container usable, so a later
        // attach can still add subscriptions.
        compositeDisposable.clear()
    }

    override fun createModel(): HomePatientCaseContract.Model {
        return HomePatientCaseModel()
    }

    /**
     * 获取病例详情信息
     */
    fun getPatientCaseInfo(orderId: String) {
        // With an empty id no request is sent, so the view gets neither beforeNetwork nor any
        // result callback.
        if(orderId.isEmpty()) return
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .getPatientCaseInfo(orderId,orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<PatientCaseEntity>>{
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<PatientCaseEntity>) {
                    if(t.code == 200){
                        // If the code is 200 but data is null, no view callback fires except
                        // afterNetwork.
                        t.data?.let {
                            view.getCaseInfoSuccess(it)
                        }
                    }else{
                        t.message?.show()
                    }

                }

                // After an error RxJava does not call onComplete, so afterNetwork does not run for
                // a failed request.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            } )
    }
    fun getOrderSignState(orderId: String) {
        // This uses the same guard and callback shape as getPatientCaseInfo, but the response is a
        // plain BaseEntity.
        if(orderId.isEmpty()) return
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .getOrderSignState(orderId,orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity>{
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    if(t.code == 200){
                        t.data?.let {
                            view.getSignStateSuccess(it)
                        }
                    }else{
                        t.message?.show()
                    }

                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            } )
    }

    /**
     * 上传病例签名数据到法大大平台
     */
    fun putCaseSignData(params: ParamCase) {
        // This posts as JSON to a fixed path. The trailing lambda fills the request map from the
        // ParamCase fields through dataToMap.
        RetrofitUtils.instance.post("/hospital/fdd/auth/templateUploadMed",
            object : Observer<ResponseBody>{
                // The view's loading hooks are not called for this upload, because there is no
                // beforeNetwork call and onComplete is empty.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(responseBody: ResponseBody) {
                    // In OkHttp, string() consumes the body, so it is read exactly once here and
                    // parsed with fastjson.
                    val msg = JSONObject.parseObject(responseBody.string(), BaseEntity::class.java)
                    if(msg.code == 200){
                        // A null data field is passed on as an empty string.
                        view.putSignSuccess(msg.data ?: "")
                    }else{
                        view.onFailed(msg.message)
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {

                }

            }, isJson = true
        ) {
            putAll(params.dataToMap())
        }
    }
}
