/*
 * Drives both password reset and password change on one layout by re-labelling two text fields.
 * Reset starts in phoneView, where the fields hold the phone and the SMS code. Once the presenter
 * reports checkSuccess, the verified code is kept in checkedCode, and passwordView switches the
 * same fields to the new password and its repeat. Change mode opens directly in passwordView. The
 * confirm button reads both fields and picks the presenter call from type and checkedCode.
 */
package com.draneria.medical.doctor.login.view.activity

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.draneria.medical.doctor.login.R
import com.draneria.medical.doctor.login.contract.EditPasswordContract
import com.draneria.medical.doctor.login.databinding.ActivityEditPasswordBinding
import com.draneria.medical.doctor.login.presenter.EditPasswordPresenter
import com.draneria.medical.doctor.login.service_impl.LoginServiceImpl
import com.draneria.medical.doctor.login.utils.TimerUtil
import com.draneria.medical.doctor.login_export.service.LoginService
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.show

/**
 * 忘记密码（type 1：手机验证码 → 设置新密码）/ 修改密码（type 2：已登录）
 */
class EditPasswordActivity : BaseMVPActivity<EditPasswordPresenter, ActivityEditPasswordBinding>(),
    EditPasswordContract.View {

    private var type = TYPE_RESET

    //验证通过后的验证码，为空表示还在第一步
    private var checkedCode: String? = null
    private val timerUtil = TimerUtil()

    override fun initView(savedInstanceState: Bundle?) {
        // A missing type extra means reset.
        type = intent.getIntExtra("type", TYPE_RESET)
        if (type == TYPE_RESET) phoneView() else passwordView(getString(R.string.login_change_pwd))
    }

    override fun obtainData() {
        binding.btnSendCode.setOnClickListener { sendCode() }
        binding.btnLogin.setOnClickListener {
            val first = binding.editUsername.text.toString().trim()
            val second = binding.editPassword.text.toString().trim()
            // Field meaning depends on the step: in reset step one the phone is in the first field
            // and the code in the second, hence checkCode(second, first). After checking, both
            // fields hold the new password and its repeat.
            when {
                type == TYPE_CHANGE -> presenter.changePwd(first, second)
                checkedCode == null -> presenter.checkCode(second, first)
                else -> presenter.resetPwd(checkedCode!!, first, second)
            }
        }
    }

    /**
     * 第一步：手机号 + 验证码
     */
    private fun phoneView() {
        binding.tvTitle.text = getString(R.string.login_reset_pwd)
        binding.btnSendCode.visibility = View.VISIBLE
        binding.pwdHint.visibility = View.GONE
        binding.editUsername.hint = getString(R.string.login_hint_phone)
        binding.editUsername.inputType = InputType.TYPE_CLASS_PHONE
        binding.editPassword.hint = getString(R.string.login_hint_phone_code)
        binding.editPassword.inputType = InputType.TYPE_CLASS_NUMBER
        binding.btnLogin.text = getString(R.string.login_next)
    }

    /**
     * 设置新密码
     */
    private fun passwordView(title: String) {
        binding.tvTitle.text = title
        binding.btnSendCode.visibility = View.GONE
        binding.pwdHint.visibility = View.VISIBLE
        // Clearing the fields keeps the phone and code from step one from being read as the new
        // password.
        binding.editUsername.setText("")
        binding.editPassword.setText("")
        binding.editUsername.hint = getString(R.string.login_hint_password)
        binding.editPassword.hint = getString(R.string.login_hint_password_re)
        val pwdType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editUsername.inputType = pwdType
        binding.editPassword.inputType = pwdType
        binding.btnLogin.text = getString(R.string.login_confirm)
    }

    private fun sendCode() {
        // The phone is read from the first field, which only holds it in step one, where the send
        // button is visible.
        LoginServiceImpl().getSmsCode(binding.editUsername.text.toString().trim(), SMS_TYPE_RESET, object : LoginService.SmsCodeListener {
            override fun success() {
                // 59999 ms with 1000 ms ticks gives about a one-minute countdown, during which the
                // button stays disabled and shows the seconds left.
                timerUtil.timerClick(59999L, 1000L) { seconds, _, finish ->
                    binding.btnSendCode.isEnabled = finish
                    binding.btnSendCode.text = if (finish) getString(R.string.login_send_code)
                    else String.format(getString(R.string.login_seconds_code), seconds)
                }
            }

            override fun failure(error: String) {
                show(error)
            }
        })
    }

    override fun checkSuccess(code: String) {
        checkedCode = code
        // The countdown is stopped here and in onDestroy, so no tick updates the button after the
        // step changes or after the screen is gone.
        timerUtil.cancelTimer()
        passwordView(getString(R.string.login_reset_pwd))
    }

    override fun changeSuccess() {
        finish()
    }

    override fun changePwdSuccess() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerUtil.cancelTimer()
    }

    companion object {
        const val TYPE_RESET = 1
        const val TYPE_CHANGE = 2

        /** 短信类型：重置密码 */
        const val SMS_TYPE_RESET = 3
    }
}
