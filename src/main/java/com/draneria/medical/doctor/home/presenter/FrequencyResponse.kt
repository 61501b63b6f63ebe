/*
 * Receives the frequency dictionary list requested by DosePresenter.frequency() and passes it to
 * the view's frequency callback, along with each entry's name.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.DoseContract

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class FrequencyResponse(private val presenter: DosePresenter, c: Class<DictionaryEntity>, view: DoseContract.View,
                        disposable: CompositeDisposable?) : BaseResponse<DictionaryEntity>(c, view, disposable) {
    override fun onStartNetwork(disposable: Disposable) {
    }

    override fun onFinishNetwork() {
    }

    override fun onFailure(message: String) {
    }

    override fun onSuccess(entity: DictionaryEntity) {

    }

    override fun onSuccess(entity: List<DictionaryEntity>) {
        // An empty list returns here, so the view's frequency callback never receives an empty
        // result.
        if (entity.isEmpty()){
            return
        }
        val list = ArrayList<String>()
        for (temp in entity) {
            // Null names are dropped. For entries named a, null and c, the view gets all three
            // entities but only the names [a, c].
            temp.name?.let {
                list.add(it)
            }
        }
        presenter.getView().frequency(entity, list)
    }
}
