/*
 * Loads one case's Szxx information for its view. getPatientSzxxInfo calls ApiHome through
 * HttpManager, applies rxUd, and forwards a list result to getSzxxInfoSuccess. The request's
 * BaseResponse receives compositeDisposable, which detachView clears after super so that a reply
 * arriving later does not reach a released view.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.SzxxInfoContract
import com.draneria.medical.doctor.home.entity.SzxxInfoEntity
import com.draneria.medical.doctor.home.model.SzxxInfoModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SzxxInfoPresenter : BaseMVPPresenter<SzxxInfoContract.View, SzxxInfoContract.Model>() {
    override fun createModel(): SzxxInfoContract.Model {
        return SzxxInfoModel()
    }

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
    /**
     * caseIdStr is passed straight to ApiHome.getPatientSzxxInfo. Only the list form of onSuccess
     * delivers data, so a single-entity reply leaves the view unchanged.
     */
    fun getPatientSzxxInfo(caseIdStr: String) {

        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .getPatientSzxxInfo(caseIdStr)
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<SzxxInfoEntity>(
                    SzxxInfoEntity::class.java, view,
                    compositeDisposable
                ) {
                override fun onStartNetwork(d: Disposable) {
                }

                override fun onSuccess(entity: SzxxInfoEntity) {

                }

                // The cast reaches getSzxxInfoSuccess, which the generic view type does not
                // declare.
                override fun onSuccess(entity: List<SzxxInfoEntity>) {
                    (view as SzxxInfoContract.View).getSzxxInfoSuccess(entity)
                }


                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

            })
    }

}
