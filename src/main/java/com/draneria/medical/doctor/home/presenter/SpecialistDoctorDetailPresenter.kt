/*
 * Fetches one specialist doctor's details by id and hands the parsed result to the attached view.
 * loadDoctorDetail runs inside loadNetwork, which is tied to the given lifecycle owner. It awaits
 * a typed GET request and then calls the view's success callback.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistDoctorDetailContract
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.medical.doctor.home.model.SpecialistDoctorDetailModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorDetailPresenter : BaseMVPPresenter<SpecialistDoctorDetailContract.View, SpecialistDoctorDetailContract.Model>() {

    private val compositeDisposable : CompositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDoctorDetailContract.Model {
        return SpecialistDoctorDetailModel()
    }

    fun loadDoctorDetail(owner: LifecycleOwner, id : String) {
        loadNetwork(owner) {
            // The id is sent as the doctorId query parameter, and await suspends until the
            // response has been converted to SpecialistDoctorDetailDto.
            val doctorDetail = Get<SpecialistDoctorDetailDto>("/hospital/doctor/doctor/getApiDoctorDetail") {
                setQuery("doctorId", id)
            }.await()
            view.onDoctorDetailSuccess(doctorDetail)
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
