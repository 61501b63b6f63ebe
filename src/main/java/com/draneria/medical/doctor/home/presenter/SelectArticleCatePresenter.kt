/*
 * Loads article categories as id and name pairs and passes them to the view. articleListCate sends
 * a GET through RequestApi and subscribes a BaseResponse that is typed to IdAndNameEntity and
 * given the view and compositeDisposable. Only the list form of onSuccess forwards data; the other
 * shown callbacks are empty. detachView clears compositeDisposable so that pending requests are
 * dropped.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.SelectArticleCateContract
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.model.SelectArticleCateModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectArticleCatePresenter : BaseMVPPresenter<SelectArticleCateContract.View, SelectArticleCateContract.Model>() {

    /**
     * Holds the subscriptions for this presenter's requests until detachView clears them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectArticleCateContract.Model {
        return SelectArticleCateModel()
    }

    fun articleListCate() {
        RetrofitUtils.instance
        // The view and the disposable container are handed to BaseResponse, so any handling it
        // does with them happens there rather than in the empty overrides below.
        val observer = object : BaseResponse<IdAndNameEntity>(
            IdAndNameEntity::class.java, view, compositeDisposable
        ) {
            override fun onSuccess(entity: IdAndNameEntity) {

            }

            override fun onSuccess(entity: List<IdAndNameEntity>) {
                // The whole category list goes to the view unchanged.
                view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }
        // Nothing is put into params, so query stays empty and the GET is sent with no query
        // parameters.
        val params = mutableMapOf<String, Any?>()
        // only non-null values go into the query
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/know/listCate", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing after super.detachView cancels any category request still in flight, while the
        // container stays usable.
        compositeDisposable.clear()
    }
}
