/*
 * Drives the common-drug screen by adding, updating, paging through and deleting a doctor's
 * frequently used drug SKUs over HTTP, then reporting each outcome to the attached view. Add and
 * update post JSON through RetrofitUtils with BaseResponse callbacks. The list request uses a raw
 * Observer that parses the body itself. Delete goes through the ApiHome Retrofit interface. Each
 * request hands its subscription to, or adds it to, one shared CompositeDisposable, which
 * detachView clears when the view goes away.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.onError
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.CommonDrugsContract
import com.draneria.medical.doctor.home.entity.DrugCommonEntity
import com.draneria.medical.doctor.home.entity.params.ParamDrugCommon
import com.draneria.medical.doctor.home.model.CommonDrugsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class CommonDrugsPresenter : BaseMVPPresenter<CommonDrugsContract.View, CommonDrugsContract.Model>() {
    /**
     * None of the requests in this presenter use the returned model; they call the network helpers
     * directly.
     */
    override fun createModel(): CommonDrugsContract.Model {
        return CommonDrugsModel()
    }

    /**
     * Collects the requests' subscriptions so they can be cancelled together in detachView.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Posts the SKU id as the JSON body {"skuId": skuId}. On success the view gets addSuccess, the
     * same callback changeDrug uses, and afterNetwork runs in onFinishNetwork.
     */
    fun addDrug(skuId: String) {
        //添加常用药品
        RetrofitUtils.getInstance()
            .post(url = "/shopstore/api/doctor/drugs/add-used-sku",
                baseResponse = object :
                    BaseResponse<BaseEntity>(BaseEntity::class.java, compositeDisposable = compositeDisposable) {
                    override fun onSuccess(entity: BaseEntity) {
                        view.addSuccess()
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                }, isJson = true, params = { put("skuId", skuId) }
            )
    }

    /**
     * Flattens every property of paramDrugCommon into a map with dataToMap and posts it as a JSON
     * body. Unlike addDrug, it also passes the view to BaseResponse, and success is reported
     * through addSuccess.
     */
    fun changeDrug(paramDrugCommon: ParamDrugCommon) {
        //更新常用药品
        RetrofitUtils.getInstance()
            .post(
                url = "/shopstore/api/doctor/drugs/update-used-sku",
                baseResponse = object :
                    BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(entity: BaseEntity) {
                        view.addSuccess()
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFinishNetwork() {
                    }

                },
                isJson = true,
                params = { putAll(paramDrugCommon.dataToMap()) }
            )
    }

    /**
     * Sends limit, page and the optional keyword as query parameters; keyword is put into the
     * params as null when not given. The parsed list goes to view.success.
     */
    fun drugList(
        limit: Int,
        page: Int,
        keyword: String? = null
    ) {
        RetrofitUtils.getInstance().get(
            "/shopstore/api/doctor/drugs/sku-used-list",
            observable = object : Observer<ResponseBody> {
                // beforeNetwork is called here because this raw Observer has no BaseResponse start
                // hook. The subscription joins the shared container so detachView can cancel it.
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    // The body is read once with string() and parsed by fastjson against a Gson
                    // TypeToken type. If data or its list is null, view.success is skipped.
                    JSONObject.parseObject<BaseListEntity<DrugCommonEntity>>(
                        t.string(),
                        object : TypeToken<BaseListEntity<DrugCommonEntity>>() {}.type
                    ).data?.list?.let {
                        view.success(it)
                    }
                }

                // The onError extension turns the throwable into a message for view.onFailed.
                override fun onError(e: Throwable) {
                    view.onFailed(e.onError())
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            }, params = {
                put("limit", limit)
                put("page", page)
                put("keyword", keyword)
            }
        )
    }

    /**
     * Deletes by record id through the ApiHome interface. This BaseResponse gets no container, so
     * onStartNetwork adds the disposable itself and also starts the view's loading state. Failures
     * go to view.onFailed.
     */
    fun deleteDrug(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .deleteDrug(id).compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onSuccess(entity: BaseEntity) {
                    view.deleteSuccess()
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }
            })
    }

    /**
     * super runs first. Then clear disposes pending requests but, unlike dispose, leaves the
     * container usable if the presenter is attached again.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
