/*
 * Fetches a specialist consultation order's detail and submits an accept or refuse decision for
 * it. Each request runs inside loadNetwork, tied to the caller's LifecycleOwner, and its result
 * goes to a view callback once await returns.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistDetailContract
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.medical.doctor.home.model.SpecialistDetailModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDetailPresenter : BaseMVPPresenter<SpecialistDetailContract.View,
        SpecialistDetailContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDetailContract.Model = SpecialistDetailModel()

    fun getSpecialistDetail(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            val result = Get<SpecialistDetailDto>("/hospital/doctor/expert/order/info") {
                setQuery("id", id)
            }.await()

            // Reached only after await returns, so the view gets the parsed SpecialistDetailDto
            // for this id.
            view.onSpecialistDetail(result)
        }
    }

    fun acceptOrRefuseConsultation(owner: LifecycleOwner,
                                   id: String, status: Int) {
        loadNetwork(owner) {
            Post<Boolean?>("/hospital/doctor/expert/order/checkEcOrder")
            {
                setQuery("id", id)
                setQuery("status", status)
            }.await()

            // The view's flag comes from the requested status, not the response body: status 1
            // gives true, while 0 or any other value gives false.
            view.onAcceptOrRefuseConsultation(status == 1)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
