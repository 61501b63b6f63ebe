/*
 * Loads the details of one recipe card by id and reports the request's lifecycle to the view.
 * Instead of BaseResponse, it subscribes a plain RxJava Observer over BaseEntity2. That observer
 * calls beforeNetwork on subscribe, success only for a code 200 reply with data, onFailed on
 * error, and afterNetwork on completion. Each subscription is added to the shared
 * CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.RecipeCardInfoContract
import com.draneria.medical.doctor.home.entity.RecipeCardInfoEntity
import com.draneria.medical.doctor.home.model.RecipeCardInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RecipeCardInfoPresenter : BaseMVPPresenter<RecipeCardInfoContract.View, RecipeCardInfoContract.Model>() {

    /**
     * Filled in onSubscribe below and cleared in detachView. It stays usable after clear().
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): RecipeCardInfoContract.Model {
        return RecipeCardInfoModel()
    }

    /**
     * 获取处方信息详情
     */
    fun recipeCardInfo(id: String) {
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .recipeCardInfo(id).compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<RecipeCardInfoEntity>> {
                // The view is told first, then the disposable is registered, so a detach from here
                // on disposes this request.
                override fun onSubscribe(d: Disposable) {
                    getView().beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<RecipeCardInfoEntity>) {
                    // A reply with any code other than 200, or with null data, produces no call to
                    // the view here. Only afterNetwork follows once the stream completes.
                    if (t.code == 200) {
                        t.data?.apply {
                            getView().success(this)
                        }
                    }
                }

                // The Throwable's message may be null and is passed to the view as it is. RxJava
                // signals only one terminal event, so when this runs, onComplete and afterNetwork
                // do not.
                override fun onError(e: Throwable) {
                    getView().onFailed(e.message)
                }

                override fun onComplete() {
                    getView().afterNetwork()
                }
            })
    }


    /**
     * Unlike the other presenters, this one adds the subscription to the composite itself, in
     * onSubscribe. clear() therefore disposes every request started by recipeCardInfo that is
     * still running.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
