/*
 * Loads a month of doctor schedules and saves a batch of schedule entries, passing the results to
 * a SchedulingContract view. getScheduling goes through RetrofitUtils with a BaseResponse
 * callback. addScheduling goes through an ApiService proxy from HttpManager with an inline RxJava
 * Observer. Both requests share one CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.SchedulingContract
import com.draneria.medical.doctor.mine.entity.SchedulingMonthEntity
import com.draneria.medical.doctor.mine.model.SchedulingModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.ParseException

class SchedulingPresenter : BaseMVPPresenter<SchedulingContract.View, SchedulingContract.Model>() {

    /**
     * Both requests use this container, and detachView clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SchedulingContract.Model {
        return SchedulingModel()
    }

    /**
     * time is sent as the "time" parameter to the listMonth path. Only a list response reaches the
     * view.
     */
    fun getScheduling(time: String) {
        RetrofitUtils.getInstance().get(object :BaseResponse<SchedulingMonthEntity>(SchedulingMonthEntity::class.java,view,compositeDisposable){

            // This callback, like the failure and network-state callbacks below, leaves the view
            // untouched.
            override fun onSuccess(entity: SchedulingMonthEntity) {
            }

            @Throws(ParseException::class)
            override fun onSuccess(entity: MutableList<SchedulingMonthEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }, "/hospital/doctor/schedule/listMonth") {
            put("time", time)
        }
    }

    /**
     * The whole list goes in one call. The view sees beforeNetwork on subscribe, addSuccess for
     * each emitted entity and afterNetwork on completion.
     */
    fun addScheduling(list: MutableList<SchedulingMonthEntity>) {
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java)
            .addBatchSchedule(list)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity>{
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    view.addSuccess()
                }

                // An error ends the stream without onComplete, so afterNetwork does not run on
                // this path.
                override fun onError(e: Throwable) {
                    view.onFailed(com.draneria.base.http.onError(e))
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes pending subscriptions but, unlike dispose(), leaves the container able
        // to accept new ones.
        compositeDisposable.clear()
    }
}
