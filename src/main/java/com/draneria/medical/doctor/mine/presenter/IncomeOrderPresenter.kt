/*
 * Fetches one income order record by id and passes it to the view. orderDetail chooses the
 * endpoint from consultType and issues a GET through HttpManager's Retrofit instance. It applies
 * rxUd and subscribes with a BaseResponse bound to view and compositeDisposable. Only the
 * single-object onSuccess forwards a result. detachView clears the container, so requests still
 * pending stop after the lifecycle owner detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.IncomeOrderContract
import com.draneria.medical.doctor.mine.entity.OrderIdEntity
import com.draneria.medical.doctor.mine.model.IncomeOrderModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class IncomeOrderPresenter : BaseMVPPresenter<IncomeOrderContract.View, IncomeOrderContract.Model>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): IncomeOrderContract.Model = IncomeOrderModel()

    fun orderDetail(consultType: Int, id: String) {
        RetrofitUtils.getInstance()
        // Only consultType 6 selects the drugsDetail path; any other value, such as 3, uses the
        // general record detail path.
        var url = if (consultType == 6) "/user/doctor/fund/record/drugsDetail" else "/user/doctor/fund/record/detail"
        val observable = HttpManager.getInstance().instanceRetrofit(
                RequestApi::class.java).get(url, mutableMapOf("id" to id))
        observable
                .compose(HttpManager.rxUd()) //线程调度
                .subscribe(object : BaseResponse<OrderIdEntity>(OrderIdEntity::class.java, view, compositeDisposable) {
                    // The response is read as one OrderIdEntity and handed straight to
                    // view.orderSuccess.
                    override fun onSuccess(entity: OrderIdEntity) {
                        view.orderSuccess(entity)
                    }

                    override fun onFailure(message: String) {}
                    override fun onSuccess(entity: MutableList<OrderIdEntity>) {}
                    override fun onStartNetwork(disposable: Disposable) {}
                    override fun onFinishNetwork() {
                    }
                })
    }


    override fun detachView(owner: LifecycleOwner) {
        // The base detach runs first, and then every subscription added through
        // compositeDisposable is disposed.
        super.detachView(owner)
        //停止请求，内存回收
        compositeDisposable.clear()
    }
}
