/*
 * Fetches one page of specialist orders and passes the resulting list to the view.
 * getSpecialistList runs a GET inside loadNetwork, scoped to the given owner. It builds the query
 * from its arguments, suspends on await() and calls view.onSpecialistList with the result.
 * detachView runs the base detach first and then clears compositeDisposable.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistContract
import com.draneria.medical.doctor.home.entity.SpecialistDto
import com.draneria.medical.doctor.home.model.SpecialistModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistPresenter : BaseMVPPresenter<SpecialistContract.View, SpecialistContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistContract.Model {
        return SpecialistModel()
    }

    fun getSpecialistList(owner: LifecycleOwner, page: Int, status: Int, conId: String? = null) {
        loadNetwork(owner) {
            val specialistList = Get<BaseNetListEntity<SpecialistDto>>(
                path = "/hospital/doctor/expert/order/getDocExpertOrderList"
            ) {
                setQuery("page", page)
                // The page size is fixed at 10, so page counts pages of ten rows.
                setQuery("limit", 10)
                // A status of 0 sends null; any other status is shifted down by one, so status 2
                // is sent as 1.
                setQuery("status", if (status == 0) null else status.minus(1))
                // conId is added only when it is neither null nor empty.
                if (conId.isNullOrEmpty().not()) {
                    setQuery("conId", conId)
                }
            }.await()
            // A missing data or list becomes an empty list, so the view always receives a list.
            view.onSpecialistList(specialistList.data?.list ?: listOf())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
