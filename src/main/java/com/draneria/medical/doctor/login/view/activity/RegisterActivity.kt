/*
 * Doctor registration screen acting as the RegisterContract view. Sending a code goes through the
 * presenter, and codeSuccess starts a countdown on the send-code button. Registering requires the
 * privacy box to be ticked. On success the user is sent to the profile editor, and both this
 * screen and LoginActivity are closed.
 */
package com.draneria.medical.doctor.login.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.RegisterContract
import com.draneria.medical.doctor.login.databinding.ActivityRegisterBinding
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.medical.doctor.login.presenter.RegisterPresenter
import com.draneria.medical.doctor.login.utils.TimerUtil
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.manager.AppManager
import com.draneria.utils.show

/**
 * 医生注册
 */
class RegisterActivity : BaseMVPActivity<RegisterPresenter, ActivityRegisterBinding>(), RegisterContract.View {

    /**
     * Drives the send-code countdown started in codeSuccess; it is cancelled in onDestroy.
     */
    private val timerUtil = TimerUtil()

    override fun titleLayoutView(): View? = null

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun obtainData() {
        binding.btnSendCode.setOnClickListener {
            // The trimmed phone is sent with no local check; the countdown starts only after the
            // presenter reports success.
            presenter.getPhoneCode(binding.editPhone.text.toString().trim())
        }
        binding.btnLogin.setOnClickListener {
            // Registration is blocked until the privacy box is ticked.
            if (!binding.cbPrivacy.isChecked) {
                show("请先阅读并同意《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            val pwd = binding.editPassword.text.toString().trim()
            // The single password field is passed both as the password and as its confirmation, so
            // the two always match.
            presenter.register(
                binding.editPhone.text.toString().trim(),
                binding.editPhoneCode.text.toString().trim(),
                pwd,
                pwd
            )
        }
        // Returns to the login screen beneath by finishing this one.
        binding.tvUserGoLogin.setOnClickListener { finish() }
    }

    override fun codeSuccess(message: String) {
        show(message)
        // Same countdown as on the login screen: 59999 ms in 1000 ms steps, with the button
        // disabled and showing the seconds until finish.
        timerUtil.timerClick(59999L, 1000L) { seconds, _, finish ->
            binding.btnSendCode.isEnabled = finish
            binding.btnSendCode.text = if (finish) getString(R.string.login_send_code)
            else String.format(getString(R.string.login_seconds_code), seconds)
        }
    }

    /**
     * 注册成功：进入新人资料认证流程
     */
    override fun success(entity: LoginEntity) {
        // Opens the profile editor with type 1 and a title meant for completing a new profile.
        ARouter.getInstance().build("/mine/userInfoEditorActivity")
            .withInt("type", 1)
            .withString("title", "完善资料")
            .navigation()
        // Asks AppManager to finish LoginActivity too, then finishes itself, so Back from the
        // editor does not land on either login screen.
        AppManager.getInstance().finishActivity(LoginActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown whose callback writes to the send-code button.
        timerUtil.cancelTimer()
    }
}
