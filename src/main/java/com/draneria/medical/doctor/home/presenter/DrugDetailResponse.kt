/*
 * Handles the drug-detail result for DosePresenter.drugDetail, passing a single parsed
 * DrugDetailEntity straight to the view's success callback.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.DoseContract
import com.draneria.medical.doctor.home.entity.DrugDetailEntity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DrugDetailResponse(private val presenter: DosePresenter, c: Class<DrugDetailEntity>, view: DoseContract.View,
                         disposable: CompositeDisposable?) : BaseResponse<DrugDetailEntity>(c, view, disposable) {
    override fun onStartNetwork(disposable: Disposable) {

    }

    override fun onFinishNetwork() {

    }

    override fun onFailure(message: String) {

    }

    override fun onSuccess(entity: DrugDetailEntity) {
        // Looks up the view through presenter.getView() at delivery time instead of using the view
        // passed to the constructor.
        presenter.getView().success(entity)
    }

    override fun onSuccess(entity: List<DrugDetailEntity>) {
        
    }

}
