/*
 * Runs the doctor login screen's three sign-in paths: password, SMS code and WeChat. login()
 * validates the two fields and hands off to pwdLogin or smsLogin, which call the model and, on
 * success, write the tokens, IM id and login flag into SPUtil before calling view.success. The
 * WeChat path has two steps: weChatLogin() runs the WxUtil authorization and gives the view a
 * unionid, and weChatLogin(unionid) posts that id to the server, which either completes the login
 * or sends the view to binding. Each request's Disposable goes into one shared container that
 * detachView clears.
 */
package com.draneria.medical.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.wx.AccessTokenInfo
import com.draneria.base.utils.wx.OnWeChatAuthLoginListener
import com.draneria.base.utils.wx.WeChatUserInfo
import com.draneria.base.utils.wx.WxUtil
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.LoginContract
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.medical.doctor.login.model.LoginModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 登录P层
 */
class LoginPresenter : BaseMVPPresenter<LoginContract.View, LoginContract.Model>() {

    /**
     * Holds the Disposable that every login request passes to onStartNetwork. When detachView
     * clears it, any pending calls are cancelled. clear() is used instead of dispose(), so the
     * container can still accept new requests later.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): LoginContract.Model {
        return LoginModel()
    }

    //isSms 是否是验证码登录
    fun login(phone: String, pwd: String, isSms: Boolean = false) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (pwd.isEmpty()) {
            view.onFailed(
                if (isSms) context.getString(R.string.login_hint_phone_code) else
                    context.getString(R.string.login_hint_password)
            )
            return
        }
        if (isSms){
            smsLogin(phone, pwd)
        }else{
            pwdLogin(phone, pwd)
        }
    }

    /**
     * Only the single-object onSuccess does anything. It saves the tokens and the phone and
     * password exactly as typed, then calls view.success, so the view sees the saved state.
     */
    private fun pwdLogin(phone: String, pwd: String) {
        model.login(
            phone,
            pwd,
            object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                    view.beforeNetwork("登录中...")
                }

                override fun onSuccess(entity: LoginEntity) {
                    SPUtil.token = entity.access_token
                    SPUtil.refreshToken = entity.refresh_token
                    SPUtil.imId = entity.im_id
                    SPUtil.Login.login = true
                    SPUtil.Login.username = phone
                    SPUtil.Login.password = pwd
                    view.success(entity)
                }
                override fun onSuccess(entity: List<LoginEntity>) {
                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }
            }
        )
    }

    /**
     * Matches pwdLogin, except the saved password is the server's temp_pwd rather than the typed
     * SMS code.
     */
    private fun smsLogin(phone: String, code:String){
        model.loginSms(phone,code,object : BaseResponse<LoginEntity>(LoginEntity::class.java){
            override fun onSuccess(entity: LoginEntity) {
                SPUtil.token = entity.access_token
                SPUtil.refreshToken = entity.refresh_token
                SPUtil.imId = entity.im_id
                SPUtil.Login.login = true
                SPUtil.Login.username = phone
                SPUtil.Login.password = entity.temp_pwd
                view.success(entity)
            }

            override fun onSuccess(entity: List<LoginEntity>) {
            }

            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
                view.beforeNetwork("登录中...")
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }
        })
    }

    /**
     * The access token is not used. On success, only the unionid goes to view.weChatSuccess, and
     * it may be null. Cancel, denial and error each show a toast, while start does nothing.
     */
    fun weChatLogin(){
        WxUtil.authLogin(context,object :OnWeChatAuthLoginListener {
            override fun onWeChatAuthLoginSuccess(accessTokenInfo: AccessTokenInfo?, weChatUserInfo: WeChatUserInfo?) {
                view.weChatSuccess(weChatUserInfo?.unionid)
            }

            override fun onWeChatAuthLoginCancel() {
                show("取消授权")
            }

            override fun onWeChatAuthLoginStart() {
            }

            override fun onWeChatAuthLoginAuthDenied() {
                show("微信拒绝授权")
            }

            override fun onWeChatAuthLoginError(errorCode: Int?, errorMessage: String?) {
                show("授权错误：errorCode = $errorCode\n errorMessage = $errorMessage")
            }
        })
    }

    fun weChatLogin(unionid:String){
        // The trailing lambda puts unionid and device 1 into the request body. This path also
        // overrides the raw-JSON onSuccess, so the server's code can be read before the response
        // is mapped to a LoginEntity.
        RetrofitUtils.getInstance().post("/system/api/doctor/wechat-login-one",object : BaseResponse<LoginEntity>(LoginEntity::class.java){
            override fun onSuccess(entity: LoginEntity) {
            }

            override fun onSuccess(entity: List<LoginEntity>) {
            }

            override fun onFailure(message: String) {
                view.onFailed("")
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork("登录中")
                compositeDisposable.add(disposable)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            // After super runs, fastjson parses the raw body. A code of 1111 sends the view to
            // weChatBind with the same unionid, and nothing is saved.
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val jsonObject = JSONObject.parseObject(json)
                if (jsonObject.getIntValue("code")==1111){
                    view.weChatBind(unionid)
                }else{
                    // If "data" is missing, this gives null. The view then gets onFailed and no
                    // login state is written.
                    val entity = jsonObject.getJSONObject("data")?.toJavaObject(LoginEntity::class.java)
                    if (entity == null) {
                        view.onFailed("")
                        return
                    }
                    SPUtil.token = entity.access_token
                    SPUtil.refreshToken = entity.refresh_token
                    SPUtil.imId = entity.im_id
                    SPUtil.Login.login = true
                    // Unlike the phone logins, this sets loginType to 2 and leaves the saved
                    // username and password unchanged.
                    SPUtil.Login.loginType = 2
                    view.success(entity)
                }
            }

        }){
            put("unionid",unionid)
            put("device",1)
        }
    }

    /**
     * Clearing the container after super cancels requests still in flight, so their callbacks no
     * longer reach the view.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
