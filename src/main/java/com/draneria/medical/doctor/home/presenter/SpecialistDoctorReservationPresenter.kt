/*
 * Drives the specialist-doctor reservation screen. Each public method starts a request with
 * loadNetwork under the given LifecycleOwner, waits for the typed response, and passes it to the
 * matching View callback. Doctor details, the weekly schedule and the reservable times are fetched
 * with GET, and a consultation order is sent with POST. None of these calls goes through the Model
 * returned by createModel.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistDoctorReservationContract
import com.draneria.medical.doctor.home.entity.SpecialistDoctorDetailDto
import com.draneria.medical.doctor.home.entity.SpecialistDoctorReservationDto
import com.draneria.medical.doctor.home.model.SpecialistDoctorReservationModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDoctorReservationPresenter : BaseMVPPresenter<SpecialistDoctorReservationContract.View
        ,SpecialistDoctorReservationContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDoctorReservationContract.Model {
        return SpecialistDoctorReservationModel()
    }

    fun loadDoctorInfo(owner: LifecycleOwner, doctorId: String) {
        // The View callback below only runs if await returns normally. If the request throws, the
        // exception leaves the block before onDoctorDetailSuccess is reached.
        loadNetwork(owner) {
            val result: SpecialistDoctorDetailDto = Get<SpecialistDoctorDetailDto>(
                "/hospital/doctor/doctor/getApiDoctorDetail",
                block = SpecialistDoctorReservationPresenterLoadDoctorInfoResponseClosure1x1(doctorId)
            ).await()
            getView().onDoctorDetailSuccess(result)
        }
    }

    fun loadDoctorWeek(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            val result: SpecialistDoctorReservationDto = Get<SpecialistDoctorReservationDto>(
                "/hospital/doctor/schedule/getDocScheduleInfo",
                block = SpecialistDoctorReservationPresenterLoadDoctorWeekResponseClosure1x1(id)
            ).await()
            getView().onDoctorReservationSuccess(result)
        }
    }

    fun getListReserveTimes(owner: LifecycleOwner, dayType: Int, doctorId: String, scheduleDay: String) {
        loadNetwork(owner) {
            // The three query parameters are set inside the request builder, so each one is sent
            // with this GET.
            val result = Get<List<String>>("/hospital/doctor/schedule/listReserveTimes") {
                setQuery("dayType", dayType)
                setQuery("doctorId", doctorId)
                setQuery("scheduleDay", scheduleDay)
            }.await()
            // dayType and scheduleDay are passed back together with the result, so the view can
            // tell which day and period the returned time list belongs to.
            getView().onDoctorReservationDate(dayType, scheduleDay, result)
        }
    }

    fun launchConsultation(
        owner: LifecycleOwner,
        conId: String,
        day: String,
        isSee: Int,
        mornOrAfter: Int,
        time: String,
        toDoctorId: String,
        purpose: String
    ) {
        loadNetwork(owner) {
            // All seven order fields are passed to the closure that builds the POST request.
            val result: Boolean = Post<Boolean>(
                "/hospital/doctor/expert/order/addEcOrder",
                block = SpecialistDoctorReservationPresenterLaunchConsultationResponseClosure1x1(
                    conId, day, isSee, mornOrAfter, time, toDoctorId, purpose
                )
            ).await()
            getView().onReservationSuccess()
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach and disposes anything added to the container, leaving it
        // empty but still usable.
        compositeDisposable.clear()
    }
}
