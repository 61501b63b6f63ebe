/*
 * Fetches the doctor's schedule for one week and hands the list to the view. The request's
 * BaseResponse is given the view and a shared CompositeDisposable, and detachView clears that
 * container when the view detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SchedulingHistoryContract
import com.draneria.medical.doctor.mine.entity.SchedulingWeekEntity
import com.draneria.medical.doctor.mine.model.SchedulingHistoryModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SchedulingHistoryPresenter : BaseMVPPresenter<SchedulingHistoryContract.View, SchedulingHistoryContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SchedulingHistoryContract.Model {
        return SchedulingHistoryModel()
    }

    fun schedulingHistory(week: Int) {
        RetrofitUtils.getInstance().get(object : BaseResponse<SchedulingWeekEntity>(SchedulingWeekEntity::class.java, view, compositeDisposable) {
            // Only the list result reaches the view; the failure, start and finish callbacks do
            // nothing here.
            override fun onSuccess(entity: MutableList<SchedulingWeekEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {

            }

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onSuccess(entity: SchedulingWeekEntity) {

            }

        }, "/hospital/doctor/schedule/listWeek") {
            // The week number is sent unchanged as the week query parameter.
            put("week", week)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the held subscriptions but leaves the container reusable if the
        // presenter is attached again.
        compositeDisposable.clear()
    }
}
