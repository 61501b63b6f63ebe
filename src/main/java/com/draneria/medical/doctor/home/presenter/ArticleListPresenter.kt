/*
 * Requests the recommended case list with a GET to "/cms/doctor/know/listCase" and reports the
 * list, failures and request start and end to the view. Each request's disposable goes into one
 * shared CompositeDisposable, which is cleared when the view detaches.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.ArticleListContract
import com.draneria.medical.doctor.home.entity.RecommendEntity
import com.draneria.medical.doctor.home.model.ArticleListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class ArticleListPresenter : BaseMVPPresenter<ArticleListContract.View, ArticleListContract.Model>() {
    /**
     * Collects request subscriptions so detachView can dispose them; clear() leaves the container
     * usable for later requests.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): ArticleListContract.Model? {
        return ArticleListModel()
    }

    fun getRecommend() {
        RetrofitUtils.getInstance().get("/cms/doctor/know/listCase", object : BaseResponse<RecommendEntity>(RecommendEntity::class.java) {
            override fun onSuccess(entity: RecommendEntity) {

            }

            // Only this list overload reaches the view; the single-entity overload above does
            // nothing.
            override fun onSuccess(entity: List<RecommendEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            // Shows loading and registers the disposable so a later detach can cancel the request.
            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(disposable)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }
        }) {}
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposing in-flight requests stops their callbacks, so nothing is delivered to a view
        // that has already detached.
        compositeDisposable.clear()
    }
}
