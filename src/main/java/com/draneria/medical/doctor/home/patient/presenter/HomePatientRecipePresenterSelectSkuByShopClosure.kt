/*
 * Delivers the result of a select-SKU-by-shop request to the recipe view. It pairs the returned
 * SelectSkuByShopEntity list with the HerbalDetailEntity list that was sent, so the view can match
 * the old entries against the shop's SKUs. Every other BaseResponse callback is left empty.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecipeContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePatientRecipePresenterSelectSkuByShopClosure(
    private val presenter: HomePatientRecipePresenter,
    private val oldList: MutableList<HerbalDetailEntity>,
    c: Class<SelectSkuByShopEntity>, view: HomePatientRecipeContract.View,
    disposable: CompositeDisposable
) : BaseResponse<SelectSkuByShopEntity>(c, view, disposable) {
    /**
     * oldList is the same mutable list held since construction, not a copy made here.
     */
    override fun onSuccess(entity: List<SelectSkuByShopEntity>) {
        (presenter.view as HomePatientRecipeContract.View).selectSkuByShop(oldList, entity)
    }

    override fun onSuccess(entity: SelectSkuByShopEntity) {
    }

    override fun onFailure(message: String) {
    }

    override fun onFinishNetwork() {
    }

    override fun onStartNetwork(disposable: Disposable) {
    }

}
