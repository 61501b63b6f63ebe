/*
 * Requests one solicitation's detail by id and hands the parsed result to the view. A
 * presenter-owned CompositeDisposable goes to the BaseResponse callback, and detachView clears it
 * so a request still running when the view leaves is disposed.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.SolicitationDetailContract
import com.draneria.medical.doctor.home.entity.SolicitationDetailEntity
import com.draneria.medical.doctor.home.model.SolicitationDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SolicitationDetailPresenter :
    BaseMVPPresenter<SolicitationDetailContract.View, SolicitationDetailContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SolicitationDetailContract.Model {
        return SolicitationDetailModel()
    }

    //求助详情
    fun detail(id: String) {
        // Builds the ApiHome service, requests the given id and applies HttpManager.rxUd() before
        // subscribing; BaseResponse gets the entity class so it can parse the body into
        // SolicitationDetailEntity.
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .solicitationDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(
                object : BaseResponse<SolicitationDetailEntity>(
                    SolicitationDetailEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                    override fun onSuccess(entity: SolicitationDetailEntity) {

                    }

                    // Only this list overload reaches the view, passing the whole parsed list to
                    // view.success.
                    override fun onSuccess(entity: List<SolicitationDetailEntity>) {
                        view.success(entity)
                    }

                    override fun onStartNetwork(disposable: Disposable) {

                    }

                    override fun onFinishNetwork() {

                    }

                    override fun onFailure(message: String) {
                    }
                }
            )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes pending requests but keeps the container usable for later detail()
        // calls.
        compositeDisposable.clear()
    }
}
