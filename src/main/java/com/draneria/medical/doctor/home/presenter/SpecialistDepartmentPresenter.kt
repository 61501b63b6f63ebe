/*
 * Fetches the specialist department list from the server and passes it to the attached view after
 * mapping the DTOs to entities. Both loads share one endpoint and differ only in the trailing path
 * segment.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistDepartmentContract
import com.draneria.medical.doctor.home.entity.SpecialistDepartmentDto
import com.draneria.medical.doctor.home.mappers.toSpecialistDepartmentEntity
import com.draneria.medical.doctor.home.model.SpecialistDepartmentModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SpecialistDepartmentPresenter :
    BaseMVPPresenter<SpecialistDepartmentContract.View, SpecialistDepartmentContract.Model>() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): SpecialistDepartmentContract.Model {
        return SpecialistDepartmentModel()
    }

    /**
     * Top-level departments use the fixed segment 0, so calling loadDepartmentChild(owner, "0")
     * requests the same URL but reports through the child callback.
     */
    fun loadDepartment(owner: LifecycleOwner) {
        loadNetwork(owner) {
            val dto: List<SpecialistDepartmentDto> =
                Get<List<SpecialistDepartmentDto>>("/hospital/doctor/db/dept/list/0").await()
            view.onLoadDepartmentSuccess(dto.toSpecialistDepartmentEntity())
        }
    }


    /**
     * The id is placed into the path unchanged, so "12" gives "/hospital/doctor/db/dept/list/12";
     * an empty id leaves the path ending in a slash.
     */
    fun loadDepartmentChild(owner: LifecycleOwner, id: String) {
        loadNetwork(owner) {
            val dto: List<SpecialistDepartmentDto> =
                Get<List<SpecialistDepartmentDto>>("/hospital/doctor/db/dept/list/$id").await()
            view.onLoadDepartmentChildSuccess(dto.toSpecialistDepartmentEntity())
        }
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes what the container holds but leaves it usable if a view attaches again,
        // unlike dispose.
        compositeDisposable.clear()
    }
}
