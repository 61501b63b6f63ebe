/*
 * Requests the income summary and shows it on the view. incomeDetail sends a GET with no
 * parameters through HttpManager's Retrofit instance and applies rxUd. It subscribes with a
 * BaseResponse tied to view and compositeDisposable. The single-object onSuccess is the only
 * callback with a body. detachView clears that container when the lifecycle owner detaches, which
 * ends any request still in flight.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.IncomeContract
import com.draneria.medical.doctor.mine.entity.IncomeEntity
import com.draneria.medical.doctor.mine.model.IncomeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class IncomePresenter : BaseMVPPresenter<IncomeContract.View, IncomeContract.Model>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): IncomeContract.Model = IncomeModel()

    fun incomeDetail() {
        RetrofitUtils.getInstance()
        // The empty map means the myIncome endpoint is called with no query parameters at all.
        val observable = HttpManager.getInstance().instanceRetrofit(
                RequestApi::class.java).get("/user/doctor/fund/record/myIncome", mutableMapOf<String, Any>())
        observable
                .compose(HttpManager.rxUd()) //线程调度
                .subscribe(object : BaseResponse<IncomeEntity>(IncomeEntity::class.java, view, compositeDisposable) {
                    // The response is read as a single IncomeEntity and passed unchanged to
                    // view.incomeSuccess.
                    override fun onSuccess(entity: IncomeEntity) {
                        view.incomeSuccess(entity)
                    }

                    override fun onFailure(message: String) {}
                    override fun onSuccess(entity: MutableList<IncomeEntity>) {}
                    override fun onStartNetwork(disposable: Disposable) {}
                    override fun onFinishNetwork() {
                    }
                })
    }


    override fun detachView(owner: LifecycleOwner) {
        // clear() rather than dispose() leaves the container open to new subscriptions if
        // incomeDetail runs again.
        super.detachView(owner)
        //停止请求，内存回收
        compositeDisposable.clear()
    }
}
