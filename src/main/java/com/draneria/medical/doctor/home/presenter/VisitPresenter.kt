/*
 * Loads the latest doctor interview orders. getVisitOrder sends a GET for page 1 with a limit of
 * 3, inside a network scope tied to the given lifecycle owner. It passes the resulting list to the
 * view only when the response code is 200.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.medical.doctor.home.contract.VisitContract
import com.draneria.medical.doctor.home.model.VisitModel
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VisitPresenter :
    BaseMVPPresenter<VisitContract.View, VisitContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): VisitContract.Model = VisitModel()

    fun getVisitOrder(lifecycleOwner: LifecycleOwner){
        lifecycleOwner.scopeNetLife {
            val response = Get<BaseNetListEntity<DocOrderListVo>>("/interview/doctor/itv/order/page"){
                setQuery("page",1)
                setQuery("limit",3)

            }
            // Defaults to an empty list, so the view still gets success with zero records when the
            // body or its list is null.
            var records = emptyList<DocOrderListVo>()
            val data = response.await()
            // For any code other than 200 nothing reaches the view: neither success nor any error
            // call is made.
            if(data.code == 200){
                data.data?.list?.let {
                   records = it
                }
                view.success(records)
            }

        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
