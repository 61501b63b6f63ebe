/*
 * Validates phone, verification-code and password input on the client, reports the first failing
 * check, and only then sends a request. Requests go either through the model or straight to
 * RetrofitUtils post calls, whose trailing lambda fills the request body. Each response object
 * either parses the raw reply and calls the matching view callback when its code is 200, or uses
 * the typed success callback. The response objects of checkCode, bindPhone and weChatBind get the
 * shared compositeDisposable, which detachView clears after the base detach.
 */
package com.draneria.medical.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.EditPasswordContract
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.medical.doctor.login.model.EditPasswordModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class EditPasswordPresenter : BaseMVPPresenter<EditPasswordContract.View, EditPasswordContract.Model>() {
    /**
     * Cleared in detachView; clear() disposes what it holds but leaves the container usable for
     * later requests.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): EditPasswordContract.Model {
        return EditPasswordModel()
    }

    /**
     * Checks run in order and stop at the first failure, so an empty phone together with an empty
     * code reports only the phone hint.
     */
    fun checkCode(code: String, phone: String) {
        if (phone.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone))
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            view.onFailed(context.getString(R.string.login_hint_phone_error))
            return
        }
        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        // Only a 200 reply with non-null data reaches view.checkSuccess; any other code, or
        // missing data, ends this override without a view call.
        model.checkCode(code, phone, object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                if (entity.code == 200) {
                    // This return leaves onSuccess only, so the view is not notified when data is
                    // absent.
                    entity.data ?: return
                    view.checkSuccess(entity.data!!)
                }
            }

            override fun onFailure(message: String) {

            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onFinishNetwork() {
            }
        })
    }

    /**
     * The code is checked before either password, and the mismatch check runs only once both
     * passwords are non-empty.
     */
    fun resetPwd(code: String, pwd: String, rpwd: String) {
        if (code.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_phone_code))
            return
        }
        if (pwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password))
            return
        }
        if (rpwd.isEmpty()) {
            view.onFailed(context.getString(R.string.login_hint_password_re))
            return
        }
        if (pwd != rpwd) {
            view.onFailed(context.getString(R.string.login_check_pwd))
            return
        }
        // This response object is built with only the entity class, without the view or
        // compositeDisposable used in checkCode.
        model.changePwd(code, pwd, rpwd, object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                // The server message is shown whatever the code, so non-200 messages reach the
                // user too, while changeSuccess needs code 200.
                entity.message?.show()
                if (entity.code == 200)
                    view.changeSuccess()
            }

            override fun onFailure(message: String) {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }
        })
    }

    /**
     * Same password checks as resetPwd but with no code, reporting through show() with hard-coded
     * prompts instead of view.onFailed.
     */
    fun changePwd(pwd: String, rpwd: String) {
        if (pwd.isEmpty()) {
            "请输入密码".show()
            return
        }
        if (rpwd.isEmpty()) {
            "请输入确认密码".show()
            return
        }
        if (pwd != rpwd) {
            "两次密码输入不一致".show()
            return
        }
        // Posts directly to the endpoint rather than through the model; success is judged by
        // parsing the raw JSON, as in resetPwd.
        RetrofitUtils.getInstance().post(url = "/system/api/doctor/update-pwd", baseResponse = object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                entity.message?.show()
                if (entity.code == 200)
                    view.changePwdSuccess()
            }

            override fun onFailure(message: String) {
            }

            override fun onSuccess(entity: BaseEntity) {}

            override fun onSuccess(entity: MutableList<BaseEntity>) {


            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        }) {
            // The body carries both fields, so the confirmation is sent even though it already
            // matched pwd here.
            put("pwd", pwd)
            put("rpwd", rpwd)
        }
    }

    /**
     * Order differs from checkCode: emptiness of phone, then code, then phone format, so a
     * malformed phone with an empty code reports the code hint.
     */
    fun bindPhone(phone: String, code: String) {
        if (phone.isEmpty()) {
            context.getString(R.string.login_hint_phone).show()
            return
        }
        if (code.isEmpty()) {
            context.getString(R.string.login_hint_phone_code).show()
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            "请输入正确的手机号码".show()
            return
        }
        // The view argument is null, so progress is driven here: onStartNetwork calls
        // beforeNetwork, onFinishNetwork calls afterNetwork, and failures go to view.onFailed;
        // success uses the typed onSuccess(entity) rather than parsing JSON.
        RetrofitUtils.getInstance().post("/system/api/doctor/change-phone", object : BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork("正在提交")
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onSuccess(entity: BaseEntity) {
                view.bindSuccess()
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {

            }

        }, false) {
            put("code", code)
            put("phone", phone)
        }

    }

    /**
     * Validation matches bindPhone; unionid is sent unchecked.
     */
    fun weChatBind(unionid: String, phone: String, code: String) {
        if (phone.isEmpty()) {
            context.getString(R.string.login_hint_phone).show()
            return
        }
        if (code.isEmpty()) {
            context.getString(R.string.login_hint_phone_code).show()
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            "请输入正确的手机号码".show()
            return
        }
        // The reply is typed as LoginEntity, and success arrives through the typed onSuccess
        // override, which stores the returned tokens and IM id.
        RetrofitUtils.getInstance().post("/system/api/doctor/wechat-login-two", object : BaseResponse<LoginEntity>(LoginEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: LoginEntity) {
                // Persist the session and mark the login as a WeChat login
                SPUtil.token = entity.access_token
                SPUtil.refreshToken = entity.refresh_token
                SPUtil.imId = entity.im_id
                SPUtil.Login.login = true
                SPUtil.Login.loginType = 2
                view.weChatSuccess()
            }

            override fun onFailure(message: String) {
            }

            override fun onSuccess(entity: MutableList<LoginEntity>) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

        }) {
            put("unionid", unionid)
            put("phone", phone)
            put("code", code)
            put("device", 1)
        }
    }

    /**
     * super.detachView runs first, then the shared disposable container is cleared.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
