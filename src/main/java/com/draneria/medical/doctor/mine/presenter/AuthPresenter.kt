/*
 * Fetches the doctor's current authentication info and shows it in the view. authInfo sends a GET
 * with no query parameters, and its observer forwards the parsed ParamAuth to view.success.
 * compositeDisposable is handed to that observer and cleared in detachView, after the base class
 * detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.AuthContract
import com.draneria.medical.doctor.mine.model.AuthModel
import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AuthPresenter : BaseMVPPresenter<AuthContract.View, AuthContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthContract.Model = AuthModel()


    /**
     * 获取认证信息
     */
    fun authInfo() {
        // Only the single-object onSuccess forwards data, so the response is handled as one
        // ParamAuth, not a list.
        val observer = object : BaseResponse<ParamAuth>(ParamAuth::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: ParamAuth) {
                this@AuthPresenter.view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: List<ParamAuth>) {
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/auth/info", linkedMapOf<String, Any>())
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes held subscriptions yet keeps the container usable for a later attach.
        compositeDisposable.clear()
    }


}
