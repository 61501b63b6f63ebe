/*
 * Loads a page of hospitals for the view by passing region codes, a name filter and paging values
 * straight to SelectHospitalModel with a BaseResponse callback. The callback brackets each request
 * with view.beforeNetwork and view.afterNetwork and forwards failures as messages. It also records
 * the request's Disposable in compositeDisposable so detachView can cancel it.
 */
package com.draneria.medical.doctor.mine.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SelectHospitalContract
import com.draneria.medical.doctor.mine.entity.HospitalEntity
import com.draneria.medical.doctor.mine.model.SelectHospitalModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectHospitalPresenter :
    BaseMVPPresenter<SelectHospitalContract.View, SelectHospitalContract.Model>() {
    override fun createModel(): SelectHospitalContract.Model {
        return SelectHospitalModel()
    }

    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun getHospitalList(
        pcode: String,
        ccode: String,
        acode: String,
        name: String,
        limit: Int,
        page: Int
    ) {
        model.getHospitalList(
            pcode,
            ccode,
            acode,
            name,
            limit,
            page,
            object : BaseResponse<HospitalEntity>(HospitalEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()

                    // Registering here is what lets detachView clear a request that is still
                    // running when the view goes away.
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: HospitalEntity) {
                    // Only the single-object callback reaches the view, and only when entity.list
                    // is non-null; a null list leaves the view without a success call.
                    entity.list?.apply {
                        view.success(this)
                    }
                }

                override fun onSuccess(entity: List<HospitalEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }
            })
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
