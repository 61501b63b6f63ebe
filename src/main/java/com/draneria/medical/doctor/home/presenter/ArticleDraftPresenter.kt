/*
 * Loads the doctor's draft articles one page at a time and deletes articles, passing results to
 * the view. Both requests get a Retrofit service from HttpManager and apply rxUd. The list request
 * uses its own Observer, which parses the raw body itself. The delete request hands its result to
 * BaseResponse. Subscriptions from both share one CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.onError as baseOnError
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.ArticleDraftContract
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.model.ArticleDraftModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

/**
 * 文章草稿箱
 */
class ArticleDraftPresenter : BaseMVPPresenter<ArticleDraftContract.View, ArticleDraftContract.Model>() {

    /**
     * Holds the list request's subscriptions and is passed to BaseResponse for deletes. Clearing
     * it in detachView stops pending results from reaching the view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ArticleDraftContract.Model = ArticleDraftModel()

    fun getMineArticle(limit: Int, page: Int) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The Gson TypeToken only supplies the generic type. Fastjson does the actual
                // parsing.
                val type = object : TypeToken<BaseListEntity<ArticleEntity>>() {}.type
                val articleListResponse: BaseListEntity<ArticleEntity> = JSONObject.parseObject(t.string(), type)
                // The view gets nothing when data or its list is null, so an empty response
                // produces no success call.
                articleListResponse.data?.list?.let { view.success(it) }
            }

            override fun onError(e: Throwable) {
                // baseOnError turns the throwable into the value onFailed expects.
                view.onFailed(e.baseOnError())
            }

            override fun onComplete() {
                // Called only on normal completion. An Rx stream ends with either onError or
                // onComplete, so afterNetwork does not run after a failure.
                view.afterNetwork()
            }
        }
        // isDraft is fixed to 1, so this call lists only drafts.
        val reqParams = mutableMapOf<String, Any?>(
            "limit" to limit,
            "page" to page,
            "isDraft" to 1
        )
        // only non-null parameters are sent
        val params = mutableMapOf<String, Any>()
        // Copies only the non-null values into params, which has non-null values, so a nullable
        // argument added later is left out of the query instead of being sent.
        reqParams.map { (key, value) -> value?.let { params[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/know/pageList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }


    fun deleteArticle(id: String) {
        val observable: Observable<ResponseBody> = HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).deleteArticle(id = id)
            .compose(HttpManager.rxUd())
        observable.subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {

            override fun onSuccess(entity: BaseEntity) {
                // Only a successful single-entity delete notifies the view.
                view.deleteSuccess()
            }

            override fun onSuccess(entity: List<BaseEntity>) {

            }

            override fun onFinishNetwork() {

            }

            override fun onFailure(message: String) {

            }

            override fun onStartNetwork(disposable: Disposable) {

            }
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Uses clear rather than dispose, so the container can still accept subscriptions later.
        compositeDisposable.clear()
    }
}
