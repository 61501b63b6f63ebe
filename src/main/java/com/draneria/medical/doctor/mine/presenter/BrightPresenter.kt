/*
 * Reads and writes one integer status at the doctor photoConfig endpoint and reports it to the
 * view through success. getBright fetches the current value, and setBright submits a new one and
 * then echoes it back.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.mine.contract.BrightContract
import com.draneria.medical.doctor.mine.model.BrightModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class BrightPresenter : BaseMVPPresenter<BrightContract.View, BrightContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): BrightContract.Model = BrightModel()


    fun getBright(owner: LifecycleOwner) {
        loadNetwork(owner) {
            val str = "/hospital/doctor/doctorinfo/photoConfig"
            val response = Get<BaseNetEntity<Int?>>(str)
            // A null data field is reported as 0, so the view always receives an Int.
            view.success(response.await().data ?: 0)
        }
    }

    fun setBright(status: Int, owner: LifecycleOwner) {
        loadNetwork(owner, "提交中...", true) {
            val str = "/hospital/doctor/doctorinfo/photoConfig"
            val response = Post<BaseNetEntity<String?>>(str) {
                // The status is sent as a query parameter on the POST, not in a request body.
                setQuery("status", status)
            }
            // The view is told only when the code is 200, and it gets the status it sent, because
            // the response data is a String.
            if (response.await().code == 200) {
                view.success(status)
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
