/*
 * Requests case PDF data for one order and passes it to the view. getCasePdfData sends the same id
 * as both orderId and masterOrderId. A response with code 200 forwards its data to getPdfSuccess,
 * and any other code shows its message as a toast. The subscription is tracked in
 * compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.CaseCardInfoContract
import com.draneria.medical.doctor.home.model.CaseCardInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CaseCardInfoPresenter :
    BaseMVPPresenter<CaseCardInfoContract.View, CaseCardInfoContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CaseCardInfoContract.Model?{
        return CaseCardInfoModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    fun getCasePdfData(orderId: String) {
        // With an empty id nothing is requested, and beforeNetwork is never called.
        if (orderId.isEmpty()) return
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getCasePdfData(orderId = orderId, masterOrderId = orderId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity>{
                override fun onSubscribe(d: Disposable) {
                    // The loading state begins at subscription. It ends through afterNetwork on
                    // completion or through onFailed on error.
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // A code of 200 with null data does nothing. A different code with a null
                    // message also shows nothing.
                    if (t.code == 200) {
                        t.data?.let {
                            view.getPdfSuccess(it)
                        }
                    } else {
                        t.message?.let {
                            show(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }
}
