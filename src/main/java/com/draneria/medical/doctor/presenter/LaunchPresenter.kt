/*
 * Fetches the launch-screen banner list for a given type and passes it to the view. getLaunchImg
 * builds a BaseResponse observer that is given the view and the presenter's shared
 * CompositeDisposable, then subscribes it to a GET request. detachView clears that container when
 * the view goes away.
 */
package com.draneria.medical.doctor.presenter

import com.draneria.utils.searchNullAndRemove
import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.contract.LaunchContract
import com.draneria.medical.doctor.entity.LaunchEntity
import com.draneria.medical.doctor.model.LaunchModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class LaunchPresenter : BaseMVPPresenter<LaunchContract.View, LaunchContract.Model>() {

    /**
     * 设置 Rx请求 的容器，用于统一管理请求进行管理
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Supplies the LaunchModel for the base presenter, although getLaunchImg calls HttpManager
     * directly rather than going through the model.
     */
    override fun createModel(): LaunchContract.Model {
        return LaunchModel()
    }

    /**
     * 获取 广告封面
     */
    fun getLaunchImg(type: Int) {
        RetrofitUtils.getInstance()
        object :
            BaseResponse<LaunchEntity>(LaunchEntity::class.java, view, compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {

            }

            // A single-entity result is ignored; only the list form of the response reaches the
            // view.
            override fun onSuccess(entity: LaunchEntity) {

            }

            // The list is forwarded unchanged through the presenter's view, qualified with the
            // outer class because this call sits inside the anonymous observer.
            override fun onSuccess(entity: List<LaunchEntity>) {
                this@LaunchPresenter.view.launchImg(entity)
            }

            // Failure and the start and finish hooks are empty, so the view gets no callback when
            // the request fails.
            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {

            }
        }.let { observer ->
            HttpManager.getInstance()
                .instanceRetrofit(RequestApi::class.java)
                .get(
                    "/shopstore/doctor/banner/list",
                    mapOf("type" to type).searchNullAndRemove()
                )
                .compose(HttpManager.rxUd())
                .subscribe(observer)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes everything the container holds but leaves it usable, so a later
        // getLaunchImg can still add to it.
        compositeDisposable.clear()
    }
}
