/*
 * Loads the list of order details for one consult type and month and hands it to the view.
 * orderDetail builds a GET request from HttpManager's Retrofit instance and applies the rxUd
 * transformer. It then subscribes with a BaseResponse callback that is given compositeDisposable.
 * Of the callbacks, only the list form of onSuccess and onFinishNetwork pass anything to the view.
 * detachView clears the container, so requests still running stop once the lifecycle owner
 * detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.IncomeDetailContract
import com.draneria.medical.doctor.mine.entity.OrderEntity
import com.draneria.medical.doctor.mine.model.IncomeDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class IncomeDetailPresenter : BaseMVPPresenter<IncomeDetailContract.View, IncomeDetailContract.Model>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): IncomeDetailContract.Model = IncomeDetailModel()

    /**
     * Both arguments go into the query map as given, so orderDetail(2, m) sends consultType=2 and
     * month=m to the orderDetails path.
     */
    fun orderDetail(consultType: Int, month: String) {
        RetrofitUtils.getInstance()
        val observable = HttpManager.getInstance().instanceRetrofit(
                RequestApi::class.java).get("/user/doctor/fund/record/orderDetails", mutableMapOf("consultType" to consultType,
                "month" to month))
        observable
                .compose(HttpManager.rxUd()) //线程调度
                .subscribe(object : BaseResponse<OrderEntity>(OrderEntity::class.java, null, compositeDisposable) {
                    override fun onSuccess(entity: OrderEntity) {}
                    override fun onFailure(message: String) {}

                    // The response is handled as a list, and the whole MutableList of OrderEntity
                    // goes to view.success in one call.
                    override fun onSuccess(entity: MutableList<OrderEntity>) {
                        view.success(entity)
                    }

                    override fun onStartNetwork(disposable: Disposable) {}
                    // This forwards to view.afterNetwork; BaseResponse decides when it is invoked.
                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }
                })
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        //停止请求，内存回收
        compositeDisposable.clear()
    }
}
