/*
 * Drives doctor registration: it requests an SMS code, then validates the form and registers.
 * getPhoneCode sends the request through the model with a raw Rx Observer, while register uses a
 * BaseResponse. A successful registration saves tokens in SPUtil the same way login does, tells
 * the view, and then fires authRegister. Disposables from the code request are cleared on detach.
 */
package com.draneria.medical.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.RegisterContract
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.medical.doctor.login.model.RegisterModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RegisterPresenter : BaseMVPPresenter<RegisterContract.View, RegisterContract.Model>() {

    /**
     * Only the SMS-code request adds its Disposable here.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): RegisterContract.Model {
        return RegisterModel()
    }

    /**
     * An empty phone returns before any request is made. The model receives the phone and the
     * fixed value 2. A reply with code 200 goes to codeSuccess, using the server message or "成功"
     * if there is none. Any other code goes to onFailed.
     */
    fun getPhoneCode(phone: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        val phoneCodeObserver: Observer<BaseEntity> = object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                view.beforeNetwork("正在发送...")
            }
            override fun onNext(t: BaseEntity) {
                if (t.code == 200) {
                    view.codeSuccess(t.message ?: "成功")
                } else {
                    view.onFailed(t.message)
                }
            }
            override fun onError(e: Throwable) {
                view.onFailed(e.message)
                // Rx sends exactly one terminal event, so afterNetwork is called in both onError
                // and onComplete to always close the loading state.
                view.afterNetwork()
            }
            override fun onComplete() {
                view.afterNetwork()
            }
        }
        model.getPhoneCode(phone, 2, phoneCodeObserver)
    }

    /**
     * The checks run in order: empty phone, then mobile format via RegexUtils.isMobileExact, then
     * code, then password. For example, "" gives the phone hint and "123" gives 请输入正确手机号. rpwd
     * goes to the model without any check here.
     */
    fun register(phone: String, code: String, pwd: String, rpwd: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (!RegexUtils.isMobileExact(phone)){
            view.onFailed("请输入正确手机号")
            return
        }
        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        if (pwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password))
            return
        }
        model.register(phone, code, pwd, rpwd, object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
            // The saved password is the server's temp_pwd. view.success runs before authRegister,
            // so the view does not wait on that second call.
            override fun onSuccess(entity: LoginEntity) {
                SPUtil.token = entity.access_token
                SPUtil.refreshToken = entity.refresh_token
                SPUtil.imId = entity.im_id
                SPUtil.Login.login = true
                SPUtil.Login.username = phone
                SPUtil.Login.password = entity.temp_pwd
                view.success(entity)
                authRegister()
            }
            override fun onSuccess(entity: List<LoginEntity>) {
            }
            override fun onFailure(message: String) {
                view.onFailed(message)
            }
            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork("正在注册...")
            }
            override fun onFinishNetwork() {
                view.afterNetwork()
            }
        })
    }

    /**
     * Posts with no body fields. Every callback is empty, so the result never reaches the view or
     * the disposable container.
     */
    private fun authRegister(){
        RetrofitUtils.getInstance()
            .post(
                "/hospital/fdd/auth/register",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                    override fun onStartNetwork(disposable: Disposable) {
                    }
                    override fun onSuccess(entity: BaseEntity) {
                    }
                    override fun onSuccess(entity: List<BaseEntity>) {
                    }
                    override fun onFailure(message: String) {
                    }
                    override fun onFinishNetwork() {
                    }
                }
            )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
