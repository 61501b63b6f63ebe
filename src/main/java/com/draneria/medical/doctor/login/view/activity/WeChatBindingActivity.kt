/*
 * Placeholder MVP screen tied to WeChatBindingPresenter and its view binding. Its setup methods
 * initView and obtainData do nothing, and titleLayoutView returns null, so it has no title layout
 * of its own.
 */
package com.draneria.medical.doctor.login.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.medical.doctor.login.contract.WeChatBindingContract
import com.draneria.medical.doctor.login.databinding.ActivityWeChatBindingBinding
import com.draneria.medical.doctor.login.presenter.WeChatBindingPresenter
import com.draneria.mvp.BaseMVPActivity

class WeChatBindingActivity : BaseMVPActivity<WeChatBindingPresenter, ActivityWeChatBindingBinding>(),
    WeChatBindingContract.View {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun obtainData() {
    }

    override fun titleLayoutView(): View? = null
}
