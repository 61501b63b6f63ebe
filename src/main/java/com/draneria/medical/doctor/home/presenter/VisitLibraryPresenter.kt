/*
 * Requests the visit plan list, sending queryType as a query parameter, and delivers the parsed
 * id-and-title list to the view's success callback.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.VisitLibraryContract
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.model.VisitLibraryModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitLibraryPresenter : BaseMVPPresenter<VisitLibraryContract.View, VisitLibraryContract.Model>() {


    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): VisitLibraryContract.Model = VisitLibraryModel()

    /**
     * The Get call runs inside loadNetwork scoped to owner. view.success is reached only after
     * await returns a parsed list.
     */
    fun getVisitLibraryList(queryType: Int, owner: LifecycleOwner) {
        loadNetwork(owner) { Get<List<IdAndTitleEntity>>("/interview/doctor/itv/plan/all") {
            setQuery("queryType", queryType)
        }.await().let {
            view.success(it)
        } }
    }

    /**
     * The base detach runs before the local disposables are cleared.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
