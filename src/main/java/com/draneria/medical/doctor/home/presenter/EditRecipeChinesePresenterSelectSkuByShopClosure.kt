/*
 * Handles the response of a shop SKU lookup by passing the returned list to the presenter's view.
 * Only the list form of onSuccess does anything. The single-entity success, network start and
 * finish, and failure callbacks are empty, so no loading state or error reaches the view.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.EditRecipeChineseContract
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class EditRecipeChinesePresenterSelectSkuByShopClosure internal constructor(
    private val presenter: EditRecipeChinesePresenter,
    clazz: Class<SelectSkuByShopEntity>,
    view: EditRecipeChineseContract.View,
    disposable: CompositeDisposable
) : BaseResponse<SelectSkuByShopEntity>(clazz, view, disposable) {

    override fun onSuccess(entity: SelectSkuByShopEntity) {
    }

    override fun onSuccess(entity: List<SelectSkuByShopEntity>) {
        presenter.view.selectSkuByShop(entity)
    }

    override fun onStartNetwork(disposable: Disposable) {
    }

    override fun onFinishNetwork() {
    }

    override fun onFailure(message: String) {
    }
}
