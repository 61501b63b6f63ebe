/*
 * Fetches one of two server lists of id/title entries, chosen by a type flag, and hands at most
 * six of them to the view. getData picks the endpoint. Each private loader runs its request
 * through loadNetwork with the caller's lifecycle owner, awaits the list and trims it before
 * calling view.success. Detaching clears the shared disposable container.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.VisitPlanContract
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.model.VisitPlanModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitPlanPresenter : BaseMVPPresenter<VisitPlanContract.View, VisitPlanContract.Model>() {

    override fun createModel(): VisitPlanContract.Model = VisitPlanModel()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Only type 1 loads the plan list; every other value, including 0 or negatives, loads the
     * consultation list.
     */
    fun getData(lifecycleOwner: LifecycleOwner, type: Int) {
        when (type) {
            1 -> getVisitLibraryList(lifecycleOwner)
            else -> getVisitDiagnoseList(lifecycleOwner)
        }
    }

    private fun getVisitLibraryList(owner: LifecycleOwner) {
        loadNetwork(owner) {
            // await suspends inside the loadNetwork block until the list arrives, so view.success
            // runs only with a complete response.
            val response = Get<List<IdAndTitleEntity>>("/interview/doctor/itv/plan/all") {
                setQuery("queryType", 1)
            }.await()
            // Caps the result at six entries: a 10-item response passes indices 0 to 5, while six
            // or fewer pass unchanged, an empty list included.
            if (response.size > 6) {
                view.success(response.subList(0, 6))
            } else {
                view.success(response)
            }
        }
    }

    private fun getVisitDiagnoseList(owner: LifecycleOwner) {
        loadNetwork(owner) {
            val response = Get<List<IdAndTitleEntity>>("/interview/doctor/itv/consultation/all") {
                setQuery("queryType", 1)
            }.await()
            // Applies the same six-entry cap as the plan list.
            if (response.size > 6) {
                view.success(response.subList(0, 6))
            } else {
                view.success(response)
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach; clear disposes the held items but leaves the container
        // usable, unlike dispose.
        compositeDisposable.clear()
    }
}
