/*
 * Loads a page of solicitations with a GET and claims one with a POST, reporting progress, results
 * and errors to the view. Both requests add their Disposable to one CompositeDisposable, which
 * detachView clears so responses arriving after the view leaves are not delivered. The list
 * response is parsed by hand from the raw ResponseBody, while the claim goes through BaseResponse
 * and is judged by the code field of its JSON.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.SolicitationListContract
import com.draneria.medical.doctor.home.entity.SolicitationEntity
import com.draneria.medical.doctor.home.model.SolicitationListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SolicitationListPresenter :
    BaseMVPPresenter<SolicitationListContract.View, SolicitationListContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SolicitationListContract.Model {
        return SolicitationListModel()
    }

    /**
     * Page size is fixed at 10, and page is sent as given.
     */
    fun list(page: Int) {
        RetrofitUtils.getInstance()
            .get(
                "/cms/doctor/case/docList",
                params = {
                    this["limit"] = 10
                    this["page"] = page
                },
                observable = object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: ResponseBody) {
                        // string() consumes the body, so it is read only once; the TypeToken
                        // supplies the full generic type, which erasure would otherwise lose, so
                        // the nested list is typed as SolicitationEntity.
                        val entity = JSONObject.parseObject<BaseListEntity<SolicitationEntity>>(
                            t.string(),
                            object : TypeToken<BaseListEntity<SolicitationEntity>>() {}.type
                        )
                        // When data or its list is null, the view gets no success call, only
                        // afterNetwork from onComplete.
                        entity.data?.list?.let {
                            view.success(it)
                        }
                    }

                    // Under the RxJava contract onComplete does not follow onError, so
                    // afterNetwork is not called on this path.
                    override fun onError(e: Throwable) {
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }
                }
            )
    }

    //领取求助信息
    fun add(id: String, patientId: String) {
        RetrofitUtils.getInstance()
            .post(
                url = "/cms/doctor/case/add",
                baseResponse = object : BaseResponse<BaseEntity>(BaseEntity::class.java) {

                    override fun onStartNetwork(disposable: Disposable) {
                        view.beforeNetwork("正在提交数据")
                        compositeDisposable.add(disposable)
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                    override fun onSuccess(entity: BaseEntity) {

                    }

                    override fun onSuccess(entity: List<BaseEntity>) {

                    }

                    // super.onSuccess runs first, then the body is parsed again: code 200 triggers
                    // addSuccess, while any other code, such as 500, ends with no view call from
                    // here.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                            view.addSuccess()
                        }
                    }

                    override fun onFailure(message: String) {
                        view.onFailed(message)
                    }
                },
                params = {
                    this["id"] = id
                    this["patientId"] = patientId
                }
            )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the parent detach and stops list and add requests still in flight.
        compositeDisposable.clear()
    }
}
