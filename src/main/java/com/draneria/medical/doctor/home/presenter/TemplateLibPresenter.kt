/*
 * Loads pages of templates from one list endpoint, with or without a prTemplateType filter, and
 * posts a string of ids to an add endpoint, reporting results to TemplateLibContract.View. The two
 * list methods subscribe a plain Observer to a raw ResponseBody and parse it themselves.
 * addTemplate instead goes through RetrofitUtils with a BaseResponse callback. Each callback adds
 * its Disposable to one CompositeDisposable, which detachView clears after the base detach.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.onError
import com.draneria.medical.doctor.home.contract.TemplateLibContract
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.model.TemplateLibModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class TemplateLibPresenter :
    BaseMVPPresenter<TemplateLibContract.View, TemplateLibContract.Model>() {
    override fun createModel(): TemplateLibContract.Model {
        return TemplateLibModel()
    }

    /**
     * Shared by the list and add requests so detachView can cancel them together; clear() leaves
     * it reusable.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 模板列表
     * @param page 页码
     */
    fun templateList(page: Int, prTemplateType: Int, name: String? = null, type: Int = 1) {
        // Parses the body itself: fastjson reads the text into BaseListEntity<TemplateListEntity>,
        // using the generic Type from a Gson TypeToken, and the view gets only data.list. When
        // data or list is missing, success is skipped, but onComplete still calls afterNetwork.
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                JSONObject.parseObject<BaseListEntity<TemplateListEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<TemplateListEntity>>() {}.type
                ).data?.list?.let { view.success(it) }
            }

            // e.onError() turns the throwable into the message for onFailed. afterNetwork is not
            // called on this path, because onError and onComplete never both fire.
            override fun onError(e: Throwable) {
                view.onFailed(e.onError())
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // Page size is fixed at 10, and linkedMapOf keeps the parameters in this order.
        val params = linkedMapOf<String, Any?>(
            "limit" to 10,
            "page" to page,
            "prTemplateType" to prTemplateType,
            "name" to name,
            "type" to type
        )
        // 空值参数不提交
        val query = LinkedHashMap<String, Any>()
        // Copies only non-null values, so templateList(2, 1) sends limit=10, page=2,
        // prTemplateType=1 and type=1, with no name key.
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/pres/template/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }
  /**
     * 模板列表
     * @param page 页码
     */
    fun templateChineseList(page: Int,  name: String? = null, type: Int = 1) {
        // Same parsing and callbacks as templateList: only data.list reaches success, and
        // afterNetwork runs only on completion.
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                JSONObject.parseObject<BaseListEntity<TemplateListEntity>>(
                    t.string(),
                    object : TypeToken<BaseListEntity<TemplateListEntity>>() {}.type
                ).data?.list?.let { view.success(it) }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.onError())
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        // Same endpoint as templateList but with no prTemplateType entry, so that filter is left
        // out of the request entirely.
        val params = linkedMapOf<String, Any?>(
            "limit" to 10,
            "page" to page,
            "name" to name,
            "type" to type
        )
        // 空值参数不提交
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/pres/template/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * 添加模板
     */
    fun addTemplate(
        ids: String,
    ) {
        // Posts to the addSysTemp path. The trailing lambda writes the ids entry into the request
        // parameters before sending.
        RetrofitUtils.instance.post(
            "/hospital/doctor/pres/template/addSysTemp",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onSuccess(entity: BaseEntity) {
                }

                // Success is decided from the raw JSON after the base handling in super. Only code
                // 200 calls addSuccess, since the typed onSuccess overloads are empty.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                        view.addSuccess()
                    }
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                // Shows the progress text and registers the disposable so detachView can cancel
                // the post.
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork("正在提交")
                    compositeDisposable.add(disposable)
                }
            },
            false
        ) { this["ids"] = ids }
    }

    /**
     * Base detach runs first, then every tracked list or add request is disposed.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
