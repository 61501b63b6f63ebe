/*
 * Loads and submits the doctor's authentication data. authInfo fetches the current ParamAuth with
 * a GET and shows it through view.success. updateAuth first checks that five upload fields are
 * filled, then posts the whole ParamAuth. The submit observer reports progress, failure and
 * success to the view itself and adds its subscription to compositeDisposable, which detachView
 * clears.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.AuthChangeContract
import com.draneria.medical.doctor.mine.model.AuthChangeModel
import com.draneria.medical.doctor.mine.model.ParamAuth
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AuthChangePresenter :
    BaseMVPPresenter<AuthChangeContract.View, AuthChangeContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuthChangeContract.Model = AuthChangeModel()


    /**
     * 获取认证信息
     */
    fun authInfo() {
        // Unlike the submit observer below, this one receives the view and compositeDisposable
        // through its constructor. Only the single-object onSuccess forwards data.
        val observer = object : BaseResponse<ParamAuth>(ParamAuth::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: ParamAuth) {
                this@AuthChangePresenter.view.success(entity)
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


    /**
     * 提交认证
     */
    fun updateAuth(paramAuth: ParamAuth) {
        // The checks run in a fixed order and stop at the first blank field, so only one prompt
        // shows at a time. For example, with avatar set and qualificationsUrl null, the user sees
        // only the practicing-certificate prompt and no request is sent. isNullOrEmpty treats null
        // and "" alike but lets a whitespace-only value pass.
        if (paramAuth.avatar.isNullOrEmpty()) {
            view.onFailed("请上传头像")
            return
        }
        if (paramAuth.qualificationsUrl.isNullOrEmpty()) {
            view.onFailed("请上传执业证书")
            return
        }
        if (paramAuth.educationUrl.isNullOrEmpty()) {
            view.onFailed("请上传学历证书")
            return
        }
        if (paramAuth.academicUrl.isNullOrEmpty()) {
            view.onFailed("请上传学位证书")
            return
        }
        if (paramAuth.practiceUrl.isNullOrEmpty()) {
            view.onFailed("请上传互联网医院多点执业证书")
            return
        }

        RetrofitUtils.getInstance().post("/user/doctor/auth/update",
            object : BaseResponse<ParamAuth>(ParamAuth::class.java) {
                override fun onFailure(message: String) {
                    this@AuthChangePresenter.view.onFailed(message)
                }

                override fun onFinishNetwork() {
                    this@AuthChangePresenter.view.afterNetwork()
                }

                // The subscription is added here so that detachView's clear() cancels a submit
                // still in flight. This observer is built without the container.
                override fun onStartNetwork(disposable: Disposable) {
                    this@AuthChangePresenter.view.beforeNetwork("正在提交认证信息")
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: ParamAuth) {
                    this@AuthChangePresenter.view.updateSuccess()
                }

                override fun onSuccess(entity: List<ParamAuth>) {
                }
            },
            isJson = true
        ) {
            // The request body is the map that dataToMap builds from paramAuth, passed to post
            // with isJson = true.
            putAll(dataToMap(paramAuth))
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }


}
