/*
 * Loads one page of specialist doctors, filtered by department and name, and passes the list to
 * the view. loadDoctorList builds a GET request with paging and filter query parameters inside
 * loadNetwork, scoped to the lifecycle owner. It awaits the wrapped list entity and unwraps it
 * before calling onDoctorList.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistDoctorContract
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDto
import com.draneria.medical.doctor.home.model.SpecialistDoctorModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorPresenter : BaseMVPPresenter<SpecialistDoctorContract.View, SpecialistDoctorContract.Model>() {

    private val compositeDisposable : CompositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDoctorContract.Model {
        return SpecialistDoctorModel()
    }

    fun loadDoctorList(owner: LifecycleOwner, page : Int, departmentId : String, name : String) {
        loadNetwork(owner) {
            val pageData = Get<BaseNetListEntity<SpecialistDoctorDto>>("/hospital/doctor/doctor/getDocDoctorInfoList") {
                setQuery("page", page)
                // The page size is fixed at 10 here, so callers choose only the page number.
                setQuery("limit", 10)
                setQuery("departmentId", departmentId)
                setQuery("name", name)
            }.await()
            // A null data or a null list becomes an empty list, so the view is still called; for
            // example, data = null leads to onDoctorList(emptyList()).
            val result = pageData.data?.list ?: emptyList()
            view.onDoctorList(result)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
