/*
 * Loads a doctor's historical prescription list and deletes templates, passing results to the
 * view. Both requests add their subscriptions to one CompositeDisposable, which detachView clears,
 * so pending callbacks stop reaching the view after detach. The list request posts form parameters
 * and parses the raw body with Moshi. The delete request goes through the typed ApiHome Retrofit
 * service. Each request calls view.afterNetwork only when it completes, not when it fails.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.HistoryRecipeContract
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.model.HistoryRecipeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class HistoryRecipePresenter : BaseMVPPresenter<HistoryRecipeContract.View, HistoryRecipeContract.Model>() {
    override fun createModel() = HistoryRecipeModel()
    private val compositeDisposable = CompositeDisposable()

    /**
     * patientId defaults to an empty string and presType to 0, and all four values are sent as
     * request parameters through the trailing lambda.
     */
    fun templateList(limit: Int, page: Int, patientId: String = "", presType: Int = 0) {
        RetrofitUtils.getInstance()
            .post(
                url = "/hospital/doctor/pres/historicalPres",
                baseResponse = object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onNext(result: ResponseBody) {
                        // Gson's TypeToken supplies the full generic Type so Moshi can build an
                        // adapter for BaseListEntity<RecipeEntity>; result.string() reads and
                        // consumes the body, so it can only be read once.
                        val entity1 = Moshi.Builder()
                            .addLast(KotlinJsonAdapterFactory())
                            .build()
                            .adapter<BaseListEntity<RecipeEntity>>(object :
                                TypeToken<BaseListEntity<RecipeEntity>>() {}.type)
                            .fromJson(result.string())
                        // A null parse result or a missing data or list becomes an empty list, so
                        // view.success always receives a non-null list.
                        val list = (entity1?.data?.list ?: arrayListOf<RecipeEntity>())
                        view.success(list)
                    }

                    override fun onError(e: Throwable) {
                        // afterNetwork is not called on error, so the view must end any loading
                        // state in onFailed.
                        view.onFailed(com.draneria.base.http.onError(e))
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }
                }
            ) {
                put("limit", limit)
                put("page", page)
                put("patientId", patientId)
                put("presType", presType)
            }
    }

    fun deleteTemplate(id: String) {
        (HttpManager.getInstance().instanceRetrofit(ApiHome::class.java) as ApiHome).deleteTemplate(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    // The loading message is shown as soon as the request is subscribed.
                    view.beforeNetwork("正在删除")
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // Only code 200 counts as a deletion, but the server's message is shown
                    // whatever the code.
                    if (t.code == 200) {
                        view.deleteSuccess()
                    }
                    t.message?.let { show(it) }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes pending requests but keeps the container usable, so requests made after
        // reattaching are still tracked.
        compositeDisposable.clear()
    }
}
