/*
 * Fetches a patient's list of SzxxListEntity records and hands it to the view through
 * getSzxxListSuccess. Unlike the report presenters, it calls ApiHome.getPatientSzxxList directly
 * with the raw id and builds no query map. The subscribing BaseResponse shares the presenter's
 * CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.PatientSzxxContract
import com.draneria.medical.doctor.home.entity.SzxxListEntity
import com.draneria.medical.doctor.home.model.PatientSzxxModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientSzxxPresenter : BaseMVPPresenter<PatientSzxxContract.View, PatientSzxxContract.Model>() {

    /**
     * Given to the BaseResponse on each call. It survives clear(), so the presenter can issue
     * requests again after a detach.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientSzxxContract.Model {
        return PatientSzxxModel()
    }

    /**
     * Runs the parent detach, then disposes whatever the composite holds, so late replies are
     * dropped.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


    fun getPatientSzxxList(patientIdStr: String) {
        // The id is passed through unchanged as the only argument of the ApiHome call. rxUd() is
        // applied to that stream before the anonymous observer subscribes.
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .getPatientSzxxList(patientIdStr).compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SzxxListEntity>(SzxxListEntity::class.java, getView(), compositeDisposable) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }

                override fun onFailure(message: String) {
                }

                // Empty; the view hears about results only from the list overload below.
                override fun onSuccess(entity: SzxxListEntity) {}
                override fun onSuccess(entity: List<SzxxListEntity>) {
                    getView().getSzxxListSuccess(entity)
                }
            })
    }

}
