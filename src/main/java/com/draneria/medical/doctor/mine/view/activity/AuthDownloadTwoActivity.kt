/*
 * Shows the second download step, setting the title in initView and filling the phone field in
 * obtainData.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.mine.databinding.ActivityAuthDownloadTwoBinding
import com.draneria.medical.doctor.mine.presenter.AuthDownloadTwoPresenter
import com.draneria.medical.doctor.mine.contract.AuthDownloadTwoContract
import com.draneria.mvp.BaseMVPActivity

/**
 * 资格下载第二步（presenter 尚无请求）：显示接收验证码的手机号
 */
class AuthDownloadTwoActivity : BaseMVPActivity<AuthDownloadTwoPresenter, ActivityAuthDownloadTwoBinding>(),
    AuthDownloadTwoContract.View {

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("资格下载")
    }

    override fun obtainData() {
        // Reads the username saved at login, so the field shows whatever was stored there, with no
        // network call.
        binding.tvPhoneCode.text = SPUtil.Login.username
    }
}
