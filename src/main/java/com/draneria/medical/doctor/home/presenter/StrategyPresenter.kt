/*
 * Loads knowledge-article categories and paged article lists through RequestApi.get, with the
 * HttpManager.rxUd() transformer applied to each call. listIntroCate parses through a BaseResponse
 * subclass and forwards the category list to view.tabSuccess. pageListIntro subscribes with a
 * plain Observer and parses the raw body itself. It also brackets the call with view.beforeNetwork
 * and view.afterNetwork and reports errors through view.onFailed. Both calls hand their
 * subscriptions to compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.utils.removeNullValue
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.StrategyContract
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.medical.doctor.home.model.StrategyModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class StrategyPresenter : BaseMVPPresenter<StrategyContract.View, StrategyContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): StrategyContract.Model {
        return StrategyModel()
    }
    /**
     * The category request sends an empty query map.
     */
    fun listIntroCate() {
        RetrofitUtils.instance
        //请求网络获取栏目
        HttpManager.instance.instanceRetrofit(RequestApi::class.java).run {
            get(
                "/cms/doctor/know/listIntroCate",
                LinkedHashMap<String, Any>().removeNullValue()
            ).compose(HttpManager.rxUd())
                .subscribe(object : BaseResponse<IdAndNameEntity>(
                    IdAndNameEntity::class.java,
                    view,
                    compositeDisposable
                ){
                    // Only this list callback reaches the view; the failure, start, single-entity
                    // and finish callbacks do nothing here.
                    override fun onSuccess(entity: List<IdAndNameEntity>) {
                        view.tabSuccess(entity)
                    }

                    override fun onFailure(message: String) {

                    }

                    override fun onStartNetwork(disposable: Disposable) {

                    }

                    override fun onSuccess(entity: IdAndNameEntity) {

                    }

                    override fun onFinishNetwork() {

                    }
                })
        }
    }

    fun pageListIntro(
        limit: Int,
        page: Int,
        cateId: String?,
        isRecommend: String,
        name: String? = null
    ) {
        RetrofitUtils.instance
        HttpManager.instance.instanceRetrofit(RequestApi::class.java).run {
            get(
                "/cms/doctor/know/pageListIntro",
                LinkedHashMap<String, Any?>().apply {
                    put("limit", limit)
                    put("page", page)
                    put("cateId", cateId)
                    put("isRecommend", isRecommend)
                    put("name", name)
                }.removeNullValue()
            ).compose(HttpManager.rxUd())
                .subscribe(object : Observer<ResponseBody> {
                    // Adding the Disposable here lets detachView cancel a request that is still in
                    // flight.
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    // string() consumes the body, which OkHttp allows only once. The JSON is read
                    // by fastjson using a Gson TypeToken type.
                    override fun onNext(t: ResponseBody) {
                        JSONObject.parseObject<BaseListEntity<StrategyEntity>>(
                            t.string(),
                            object : TypeToken<BaseListEntity<StrategyEntity>>() {}.type
                        ).data?.let {
                            // If data or its list is null, listSuccess is skipped and the view
                            // only sees afterNetwork.
                            it.list?.let { it1 -> view.listSuccess(it1) }
                        }
                    }

                    // RxJava calls onError or onComplete, never both, so afterNetwork is not
                    // called after a failure.
                    override fun onError(e: Throwable) {
                        view.onFailed(com.draneria.base.http.onError(e))
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }
                })
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing cancels any pending category or page request when the owner detaches.
        compositeDisposable.clear()
    }
}
