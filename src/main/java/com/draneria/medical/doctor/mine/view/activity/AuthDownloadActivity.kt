/*
 * Shows the certificate download screen. initView sets the title and applies a hint string to
 * tvContent through callService, passing 0, 6 and a click callback. The callback opens
 * AuthDownloadTwoActivity.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import com.draneria.base.utils.OnClickCallback
import com.draneria.base.utils.callService
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.AuthDownloadContract
import com.draneria.medical.doctor.mine.databinding.ActivityAuthDowloadBinding
import com.draneria.medical.doctor.mine.presenter.AuthDownloadPresenter
import com.draneria.mvp.BaseMVPActivity

class AuthDownloadActivity :
    BaseMVPActivity<AuthDownloadPresenter, ActivityAuthDowloadBinding>(), AuthDownloadContract.View {
    override fun obtainData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_auth_download))
        binding.tvContent.callService(getString(R.string.mine_auth_download_hint), 0, 6, object : OnClickCallback {
            override fun onClick() {
                // Opens the next screen without finishing this one, so Back returns here.
                startActivity(AuthDownloadTwoActivity::class.java)
            }
        })
    }
}
