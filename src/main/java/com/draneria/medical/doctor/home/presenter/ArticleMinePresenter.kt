/*
 * Loads a page of the doctor's own non-draft articles and deletes an article by id. The list
 * request takes a raw ResponseBody and parses it with fastjson into BaseListEntity<ArticleEntity>.
 * The delete request goes through the ApiHome Retrofit interface and is handled by a BaseResponse
 * subclass. Both requests put their subscriptions into the same CompositeDisposable, which
 * detachView clears.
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
import com.draneria.medical.doctor.home.contract.ArticleMineContract
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.model.ArticleMineModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class ArticleMinePresenter : BaseMVPPresenter<ArticleMineContract.View, ArticleMineContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): ArticleMineContract.Model? {
        return ArticleMineModel()
    }

    /**
     * limit and page are passed through unchanged, and isReview is forwarded as given; isDraft is
     * always sent as 0, so drafts are never requested here.
     */
    fun getMineArticle(limit: Int, page: Int, isReview: Int) {

        RetrofitUtils.getInstance().get("/cms/doctor/know/pageList",
                object : Observer<ResponseBody> {
                    // This only records the subscription; no beforeNetwork is sent, so the view
                    // gets just afterNetwork when the request completes.
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // The body can be read once by string(); the TypeToken carries the generic
                    // type, so elements parse as ArticleEntity. If data or list is null, success
                    // is never called.
                    override fun onNext(t: ResponseBody) {
                        val type = object : TypeToken<BaseListEntity<ArticleEntity>>() {}.type
                        val entity: BaseListEntity<ArticleEntity> = JSONObject.parseObject(t.string(), type)
                        entity.data?.list?.let { view.success(it) }
                    }

                    override fun onError(e: Throwable) {
                        // The imported onError extension turns the throwable into the text for
                        // onFailed. Under the Rx contract, onComplete does not follow onError, so
                        // afterNetwork is not reached on failure.
                        view.onFailed(e.onError())
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }

                }) {
            put("limit", limit)
            put("page", page)
            put("isDraft", 0)
            put("isReview", isReview)
        }
    }

    /**
     * Deletes by id through ApiHome; view and compositeDisposable are handed to BaseResponse. Of
     * the overrides, only the single-entity onSuccess acts, calling deleteSuccess; the others are
     * empty here.
     */
    fun deleteArticle(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
                .deleteArticle(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(entity: BaseEntity) {
                        view.deleteSuccess()
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFinishNetwork() {
                    }

                })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Cancels any pending list or delete request once the view detaches.
        compositeDisposable.clear()
    }
}
