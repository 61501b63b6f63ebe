/*
 * Implements the login module's shared service for sending SMS codes and logging out, with both
 * calls reporting through the caller's listener. Logout ends with clearLogin whatever the server
 * answers, which wipes stored preferences and restarts at the login screen.
 */
package com.draneria.medical.doctor.login.service_impl

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.entity.BaseEntity
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.login.api.Api
import com.draneria.medical.doctor.login.model.RegisterModel
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

/**
 * 登录组件服务实现（ARouter 路由 /login/loginService）
 */
class LoginServiceImpl : LoginService {

    override fun init(context: Context?) {
    }

    override fun getSmsCode(phone: String, smsType: Int, listener: LoginService.SmsCodeListener) {
        // An empty phone fails at once, without a network call.
        if (phone.isEmpty()) {
            listener.failure("请输入手机号")
            return
        }
        RegisterModel().getPhoneCode(phone, smsType, object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: BaseEntity) {
                // Only code 200 counts as sent; a missing message falls back to the generic
                // send-failed text.
                if (t.code == 200) listener.success() else listener.failure(t.message ?: "发送失败")
            }

            override fun onError(e: Throwable) {
                listener.failure(e.message ?: "发送失败")
            }

            override fun onComplete() {}
        })
    }

    override fun logout(listener: LoginService.LoginListener) {
        RetrofitUtils.getInstance().post(Api.logout, object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: ResponseBody) {
                clearLogin()
                listener.success()
            }

            override fun onError(e: Throwable) {
                // The local session is cleared on error too, so a failed logout request still
                // signs the user out on the device.
                clearLogin()
                listener.failure(e.message ?: "")
            }

            override fun onComplete() {}
        })
    }

    /**
     * 清除登录信息，回到登录页
     */
    private fun clearLogin() {
        SPUtil.clearAll()
        // The flag is set after clearAll so it is explicitly false; the clear-task flags empty the
        // back stack, leaving the login screen as the only activity.
        SPUtil.Login.login = false
        ARouter.getInstance().build("/login/loginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }
}
