/*
 * Screen for signing in by password, by SMS code or by WeChat. It acts as the LoginContract view
 * and sends its requests to LoginPresenter. The isSms flag picks the mode: changeLoginType sets up
 * the shared second input field and the send-code button for that mode, and the flag is passed
 * along with each login call. Login and WeChat sign-in first require the privacy box to be ticked.
 * Results come back through success, weChatSuccess and weChatBind.
 */
package com.draneria.medical.doctor.login.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.LoginContract
import com.draneria.medical.doctor.login.databinding.ActivityLoginBinding
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.medical.doctor.login.presenter.LoginPresenter
import com.draneria.medical.doctor.login.service_impl.LoginServiceImpl
import com.draneria.medical.doctor.login.utils.TimerUtil
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 登录（账号密码 / 验证码 / 微信）
 */
class LoginActivity : BaseMVPActivity<LoginPresenter, ActivityLoginBinding>(), LoginContract.View {

    //是否为验证码登录
    private var isSms = false
    /**
     * Runs the send-code countdown started in sendCode; it is cancelled in onDestroy.
     */
    private val timerUtil = TimerUtil()

    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Pre-fills the last stored username, or an empty field when none is stored.
        binding.editUsername.setText(SPUtil.Login.username ?: "")
        // Brings the widgets in line with the starting mode: isSms is false, so the screen opens
        // in password mode.
        changeLoginType()
    }

    override fun obtainData() {
        binding.tvLoginType.setOnClickListener {
            isSms = !isSms
            // The same field holds either the password or the SMS code, so it is cleared on each
            // switch to keep one mode's text from being sent as the other's.
            binding.editPassword.setText("")
            changeLoginType()
        }
        binding.btnSendCode.setOnClickListener { sendCode() }
        binding.btnLogin.setOnClickListener {
            // Nothing reaches the presenter until the privacy box is ticked.
            if (!checkPrivacy()) return@setOnClickListener
            // Both inputs are trimmed, and isSms tells the presenter whether the second value is a
            // password or an SMS code.
            presenter.login(binding.editUsername.text.toString().trim(), binding.editPassword.text.toString().trim(), isSms)
        }
        binding.ivWeChatLogin.setOnClickListener {
            // Starts WeChat authorisation; the result comes back in weChatSuccess.
            if (checkPrivacy()) presenter.weChatLogin()
        }
        binding.tvNewUser.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        binding.tvRetPassword.setOnClickListener {
            // The "type" extra tells EditPasswordActivity to open in reset mode.
            startActivity(Intent(this, EditPasswordActivity::class.java).putExtra("type", EditPasswordActivity.TYPE_RESET))
        }
    }

    /**
     * Returns true only when the privacy box is ticked; otherwise shows a toast asking the user to
     * accept the agreement and policy, and returns false.
     */
    private fun checkPrivacy(): Boolean {
        if (!binding.cbPrivacy.isChecked) {
            show("请先阅读并同意《用户协议》和《隐私政策》")
            return false
        }
        return true
    }

    /**
     * Shows the send-code button only in SMS mode. It also swaps the toggle label and the field
     * hint to match the mode.
     */
    private fun changeLoginType() {
        binding.btnSendCode.visibility = if (isSms) View.VISIBLE else View.GONE
        binding.tvLoginType.text = if (isSms) "密码登录" else "验证码登录"
        binding.editPassword.hint = getString(if (isSms) R.string.login_hint_phone_code else R.string.login_hint_password)
        // SMS mode takes digits only; password mode combines the text class with the password
        // variation so the input is masked.
        binding.editPassword.inputType = if (isSms) InputType.TYPE_CLASS_NUMBER
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun sendCode() {
        // Asks the login service directly, not the presenter, for a code for the trimmed username,
        // using SMS_TYPE_LOGIN. The privacy check is not applied here.
        LoginServiceImpl().getSmsCode(binding.editUsername.text.toString().trim(), SMS_TYPE_LOGIN, object : LoginService.SmsCodeListener {
            override fun success() {
                // Counts down 59999 ms, just under a minute, in 1000 ms steps. While finish is
                // false the button stays disabled and shows the seconds left; on finish it is
                // re-enabled with its send-code label.
                timerUtil.timerClick(59999L, 1000L) { seconds, _, finish ->
                    binding.btnSendCode.isEnabled = finish
                    binding.btnSendCode.text = if (finish) getString(R.string.login_send_code)
                    else String.format(getString(R.string.login_seconds_code), seconds)
                }
            }

            override fun failure(error: String) {
                // Shows the service's error text as a toast; no countdown starts.
                show(error)
            }
        })
    }

    override fun success(entity: LoginEntity) {
        // Opens the main screen by its router path, then finishes this one so Back does not return
        // to login.
        ARouter.getInstance().build("/app/mainActivity").navigation()
        finish()
    }

    /**
     * 微信授权成功：用 unionid 登录
     */
    override fun weChatSuccess(unionid: String?) {
        // A null or empty unionid is treated as failed authorisation, and no login is attempted.
        if (unionid.isNullOrEmpty()) {
            show("微信授权失败")
            return
        }
        // Second presenter call, this time logging in with the unionid.
        presenter.weChatLogin(unionid)
    }

    /**
     * 微信未绑定手机号：去绑定
     */
    override fun weChatBind(unionid: String) {
        // bindType 2 and the unionid are passed to BindPhoneActivity so it can bind a phone number
        // to this WeChat account.
        startActivity(Intent(this, BindPhoneActivity::class.java).putExtra("bindType", 2).putExtra("unionid", unionid))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown whose callback writes to this screen's send-code button.
        timerUtil.cancelTimer()
    }

    /**
     * SMS type value sent with login code requests; the LoginService docs list 2 for register and
     * 5 for a phone change.
     */
    companion object {
        /** 短信类型：登录 */
        const val SMS_TYPE_LOGIN = 1
    }
}
