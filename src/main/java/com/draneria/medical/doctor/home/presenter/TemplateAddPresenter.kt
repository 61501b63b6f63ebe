/*
 * Loads one template for editing, creates or updates a template by posting a JSON body, and
 * fetches the dictionary list for key "yf", passing each result to TemplateAddContract.View.
 * templateDetail and usage use BaseResponse callbacks that are handed the view and the shared
 * CompositeDisposable. addTemplate and updateTemplate use plain RxJava Observers that add their
 * own Disposable and drive the view's beforeNetwork, success, onFailed and afterNetwork calls.
 * detachView clears that container once the base class has detached.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.TemplateAddContract
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.model.TemplateAddModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class TemplateAddPresenter :
    BaseMVPPresenter<TemplateAddContract.View, TemplateAddContract.Model>() {

    override fun createModel(): TemplateAddContract.Model {
        return TemplateAddModel()
    }

    /**
     * Shared by all four request methods so detachView can dispose their subscriptions together.
     * addTemplate and updateTemplate add to it directly in onSubscribe, and the other two pass it
     * to BaseResponse. clear() leaves the container usable, so requests started after a later
     * reattach can still be tracked.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Only the single-entity onSuccess forwards to the view (detailSuccess). The other overridden
     * callbacks are empty, so nothing else in this method reaches the view.
     */
    fun templateDetail(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .templateDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<TemplateListEntity>(
                    TemplateListEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                override fun onSuccess(entity: TemplateListEntity) {
                    view.detailSuccess(entity)
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: List<TemplateListEntity>) {
                }
            })
    }

    fun addTemplate(
        diagnosis: String,
        diagnosisCode: String,
        name: String,
        prTemplateType: Int,
        child: MutableList<TemplateListEntity.Info>
    ) {
        // These keys form the request body. child goes in as the caller's list object itself and
        // is serialised along with the other fields.
        val jsonObject = JSONObject()
        jsonObject["diagnosis"] = diagnosis
        jsonObject["diagnosisCode"] = diagnosisCode
        jsonObject["name"] = name
        jsonObject["child"] = child
        jsonObject["prTemplateType"] = prTemplateType
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .addTemplate(jsonObject)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                // Registers the subscription before any result arrives so detachView can cancel an
                // add that is still in flight, then shows the progress text.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork("正在添加模板")
                }

                // Only code 200 counts as success. Any other code passes the server's message to
                // onFailed, so code 500 with message m calls onFailed(m).
                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) view.success()
                    else view.onFailed(t.message)
                }

                // Under the Rx contract onError and onComplete are exclusive, so a transport error
                // reaches only onFailed and afterNetwork is not called on this path.
                override fun onError(e: Throwable) {
                    view.onFailed("添加失败")
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    fun updateTemplate(
        id: String,
        diagnosis: String,
        diagnosisCode: String,
        name: String,
        prTemplateType: Int,
        child: MutableList<TemplateListEntity.Info>
    ) {
        // Same body as addTemplate plus id, which selects the template being changed.
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        jsonObject["diagnosis"] = diagnosis
        jsonObject["diagnosisCode"] = diagnosisCode
        jsonObject["name"] = name
        jsonObject["child"] = child
        jsonObject["prTemplateType"] = prTemplateType
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .updateTemplate(jsonObject)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork("正在修改模板")
                }

                // For every reply, a non-null server message goes to show(). Only code 200 also
                // calls view.success(), and other codes reach the user through that message alone.
                override fun onNext(t: BaseEntity) {
                    t.message?.show()
                    if (t.code == 200) view.success()
                }

                override fun onError(e: Throwable) {
                    view.onFailed("添加失败")
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }


    /**
     * Only the list-shaped success reaches the view. A null or empty list returns early, so
     * successUsage always receives at least one entry.
     */
    fun usage() {
        dictionaryData(
            "yf",
            object :
                BaseResponse<DictionaryEntity>(
                    DictionaryEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                override fun onSuccess(entity: DictionaryEntity) {

                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: List<DictionaryEntity>) {
                    if (entity.isNullOrEmpty()) return
                    view.successUsage(entity)
                }
            })
    }

    /**
     * Detaches through the base class first, then disposes every subscription in the container so
     * cancelled requests deliver no further callbacks.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
