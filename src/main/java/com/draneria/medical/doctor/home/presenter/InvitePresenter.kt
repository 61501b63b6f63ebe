/*
 * Loads a page of doctor invitations through a Retrofit GET and passes the parsed list or an error
 * message to the InviteContract view. inviteList builds an Observer and sends page, a fixed limit
 * of 10 and type as query parameters. onNext reports success or failure based on the response
 * code. onError forwards the exception message, and onComplete calls afterNetwork. detachView
 * clears compositeDisposable after the base detach.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.contract.InviteContract
import com.draneria.medical.doctor.home.entity.InviteEntity
import com.draneria.medical.doctor.home.model.InviteModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class InvitePresenter : BaseMVPPresenter<InviteContract.View, InviteContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): InviteContract.Model {
        return InviteModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    fun inviteList(page: Int, type: Int) {
        RetrofitUtils.getInstance()
        val inviteListObserver = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: ResponseBody) {
                // t.string() reads the whole body. fastjson parses it using a Gson TypeToken's
                // Type so the generic InviteEntity argument is kept.
                val inviteEntity: BaseListEntity<InviteEntity> =
                    JSONObject.parseObject(
                        t.string(),
                        object : TypeToken<BaseListEntity<InviteEntity>>() {}.type
                    ) as BaseListEntity<InviteEntity>
                if (inviteEntity.code == 200) {
                    // A null data object yields an empty list, so the success callback always
                    // receives a non-null list.
                    this@InvitePresenter.view.success(inviteEntity.data?.list ?: arrayListOf())
                } else {
                    this@InvitePresenter.view.onFailed(inviteEntity.message)
                }
            }

            override fun onError(e: Throwable) {
                this@InvitePresenter.view.onFailed(e.message)
            }

            override fun onComplete() {
                this@InvitePresenter.view.afterNetwork()
            }

        }

        val params = mutableMapOf<String, Any?>(
            "page" to page,
            "limit" to 10,
            "type" to type,
        )
        // Only non-null values are sent as query parameters
        val query = mutableMapOf<String, Any>()
        params.map { entry -> entry.value?.let { query[entry.key] = it } }
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/invite/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(inviteListObserver)
    }
}
