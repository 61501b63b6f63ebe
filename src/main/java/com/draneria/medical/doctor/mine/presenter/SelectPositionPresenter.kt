/*
 * Loads dictionary entries of one group through the generic RequestApi.get call and passes them to
 * the view as a mutable list. The query map carries a single group key, and the stream is composed
 * with HttpManager.rxUd(). A BaseResponse typed to DictionaryEntity handles the reply and brackets
 * it with view.beforeNetwork and view.afterNetwork.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SelectPositionContract
import com.draneria.medical.doctor.mine.model.SelectPositionModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectPositionPresenter : BaseMVPPresenter<SelectPositionContract.View, SelectPositionContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): SelectPositionContract.Model {
        return SelectPositionModel()
    }

    fun getPosition() {


        HttpManager.instance
            .instanceRetrofit(RequestApi::class.java)
            .get(
                "/system/m/dictionary/group", mutableMapOf<String, String>().apply {
                    // The group value is sent as given, as the only query parameter.
                    put("group", "yszc")

                }.filter {
                    it.value != null
                } as MutableMap<String, String>
            )


            .compose(HttpManager.rxUd())
           .subscribe(object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    // Tracked so that detachView can dispose the request.
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: DictionaryEntity) {


                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                // Only this list callback forwards data; the single-entity callback above is
                // empty, so a reply delivered that way never reaches the view.
                override fun onSuccess(entity: List<DictionaryEntity>) {

                    view.success(entity.toMutableList())
                }
            })

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
