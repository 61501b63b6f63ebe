/*
 * Screen that binds a phone number, either to a WeChat account (bindType 2) or as a replacement
 * for the account's phone (any other value). initView injects the routed fields through ARouter,
 * then applies one of two nearly identical layouts. obtainData connects the send-code button to
 * the login service and the submit button to the presenter's matching bind call. The contract
 * callbacks bindSuccess and weChatSuccess handle the two outcomes, and the other callbacks do
 * nothing here. A TimerUtil runs the resend countdown shown on the code button.
 */
package com.draneria.medical.doctor.login.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.EditPasswordContract
import com.draneria.medical.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.medical.doctor.login.presenter.EditPasswordPresenter
import com.draneria.medical.doctor.login.utils.TimerUtil
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.manager.AppManager
import com.draneria.utils.show

/**
 * 绑定手机号（微信绑定 / 更换手机号）
 */
class BindPhoneActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>(),
    EditPasswordContract.View {
    @JvmField
    @Autowired
    var loginService: LoginService? = null

    /**
     * Only the value 2 selects the WeChat flow. The default 1, and any other value, selects the
     * phone-change flow.
     */
    @JvmField
    @Autowired
    var bindType: Int = 1

    /**
     * Used only by weChatBind. It stays empty if the route supplies no value.
     */
    @JvmField
    @Autowired
    var unionid: String = ""
    private val timerUtil = TimerUtil()

    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to happen before bindType is read. Otherwise the defaults apply and the
        // WeChat layout is never chosen.
        ARouter.getInstance().inject(this@BindPhoneActivity)
        if (bindType == 2) {
            weChatView()
        } else {
            defaultView()
        }
    }

    override fun obtainData() {
        binding.btnLogin.setOnClickListener {
            // Both layouts reuse the password field for the SMS code, so "password" here holds the
            // code the user typed.
            val username = binding.editUsername.text.toString()
            val password = binding.editPassword.text.toString()
            if (bindType == 2) {
                presenter.weChatBind(unionid, username, password)
            } else {
                presenter.bindPhone(username, password)
            }
        }

        binding.btnSendCode.setOnClickListener {
            getSmsCode()
        }
    }

    /**
     * 获取验证码
     */
    private fun getSmsCode() {
        val account = binding.editUsername.text.toString()
        // The request goes to whatever is in the username field. If loginService was not injected,
        // the safe call sends nothing and no countdown starts.
        loginService?.getSmsCode(account, 5, object : LoginService.SmsCodeListener {
            override fun success() {
                // 59999 ms at 1000 ms steps shows a label counting down from 59. The button stays
                // disabled until the finish call re-enables it and restores its text.
                timerUtil.timerClick(59999L, 1000L) { seconds, _, finish ->
                    if (finish) {
                        binding.btnSendCode.isEnabled = true
                        binding.btnSendCode.text = getString(R.string.login_send_code)
                    } else {
                        binding.btnSendCode.isEnabled = false
                        binding.btnSendCode.text = String.format(getString(R.string.login_seconds_code), seconds)
                    }
                }

            }

            override fun failure(error: String) {
                show(error)
            }

        })

    }

    /**
     * 微信绑定布局
     */
    private fun weChatView() {
        binding.tvTitle.text = "绑定账号"
        binding.btnSendCode.visibility = View.VISIBLE
        binding.editUsername.hint = getString(R.string.login_hint_wechat_bind_phone)
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        // Removes the horizontal padding and keeps the existing top and bottom padding.
        binding.editPassword.setPadding(0, binding.editPassword.paddingTop, 0, binding.editPassword.paddingBottom)
        binding.btnLogin.text = getString(R.string.login_next)
        // Switches the field to a numeric keyboard for entering the code.
        binding.editPassword.inputType = EditorInfo.TYPE_CLASS_NUMBER
    }

    /**
     * 更换手机号布局
     */
    private fun defaultView() {
        binding.tvTitle.text = getString(R.string.login_bind_phone)
        binding.btnSendCode.visibility = View.VISIBLE
        binding.editUsername.hint = getString(R.string.login_hint_bind_phone)
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        binding.editPassword.setPadding(0, binding.editPassword.paddingTop, 0, binding.editPassword.paddingBottom)
        binding.btnLogin.text = getString(R.string.login_next)
        binding.editPassword.inputType = EditorInfo.TYPE_CLASS_NUMBER
    }

    /**
     * 更换手机号成功
     */
    override fun bindSuccess() {
        super.bindSuccess()
        show("更换手机号成功，请重新登录")
        // The new phone requires signing in again, so logout is called and both of its outcomes
        // are ignored.
        loginService?.logout(object :LoginService.LoginListener{
            override fun success() {
            }

            override fun failure(error: String) {
            }

        })
    }

    /**
     * 微信绑定成功
     */
    override fun weChatSuccess() {
        super.weChatSuccess()
        // Opens the main screen, then finishes both this screen and the login activity, so Back
        // does not return to the login flow.
        ARouter.getInstance().build("/app/mainActivity").navigation()
        finish()
        AppManager.getInstance().finishActivity(LoginActivity::class.java)
    }

    override fun changePwdSuccess() {
    }

    override fun changeSuccess() {
    }

    override fun checkSuccess(code: String) {
    }


}
