/*
 * Checks whether a meeting has been signed and signs it by id, through the isSign and sign calls
 * of ApiHome, both of which return a BaseEntity. Each call subscribes an Observer that shows the
 * loading state and registers its disposable for detachView to clear. The observer acts only when
 * the code is 200, reports errors through onFailed and ends with afterNetwork on completion. A
 * code other than 200 produces no result call, only afterNetwork.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.MettingCalendarSignContract
import com.draneria.medical.doctor.home.model.MettingCalendarSignModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MettingCalendarSignPresenter :
    BaseMVPPresenter<MettingCalendarSignContract.View, MettingCalendarSignContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MettingCalendarSignContract.Model {
        return MettingCalendarSignModel()
    }

    fun isSign(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .isSign(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // parseBoolean is true only for "true" in any letter case, so "TRUE" gives
                    // true, while "1", any other text or null gives false.
                    if (t.code == 200) view.isSign(java.lang.Boolean.parseBoolean(t.data))
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    fun sign(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .sign(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    // Unlike isSign, this call passes a loading message to the view.
                    view.beforeNetwork("正在签到")
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    // The view learns of success only through code 200; the response data is not
                    // read.
                    if (t.code == 200) view.signSuccess()
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
