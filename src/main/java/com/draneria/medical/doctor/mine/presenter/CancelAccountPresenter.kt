/*
 * Fetches a content entity and posts an account-cancellation request through the network layer,
 * handing results to the MVP view. Both requests register with one CompositeDisposable, which is
 * cleared when the view detaches. The fetch reports through view.success, while the cancellation
 * reports only through view.logoutSuccess after its response code is checked.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.SystemInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.CancelAccountContract
import com.draneria.medical.doctor.mine.model.CancelAccountModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class CancelAccountPresenter : BaseMVPPresenter<CancelAccountContract.View, CancelAccountContract.Model>() {

    /**
     * Shared by both BaseResponse callbacks so every in-flight request can be disposed together in
     * detachView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CancelAccountContract.Model = CancelAccountModel()


    fun getCancelAccount() {
        // The type value is stored as a string, not an Int, so the map carries "12".
        val params = mutableMapOf<String,Any>().apply{
            this["type"] = 12.toString()
        }
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/news/info", params)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SystemInfoEntity>(SystemInfoEntity::class.java, view, this@CancelAccountPresenter.compositeDisposable) {
                override fun onSuccess(entity: SystemInfoEntity) {
                    // Only the single-object success path forwards to the view; list results and
                    // failures reach no view method here.
                    view.success(entity)
                }

                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: MutableList<SystemInfoEntity>) {
                }
            })

    }

    fun logout() {

        val str = "/system/api/doctor/cancel-account"
        RetrofitUtils.getInstance().post(str, object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: BaseEntity) {

            }

            override fun onFailure(message: String) {

            }

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {

            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {

            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // After the base handling in super runs, the raw body is parsed and its code field
                // compared; 200 calls logoutSuccess, and any other code leaves the view untouched.
                if (JSONObject.parseObject(json).getIntValue("code") == 200) view.logoutSuccess()
            }


        }, false, true)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear, unlike dispose, cancels the tracked subscriptions but keeps the container usable
        // for later requests.
        compositeDisposable.clear()
    }
}
