/*
 * Shows a doctor's prescription templates in one hosted list fragment. ARouter fills type and
 * userId from the intent; type 0 titles the screen as Western and patent medicine templates and
 * any other value as Chinese herbal ones, and both values go to TemplateListFragment.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.WesternTemplateContract
import com.draneria.medical.doctor.home.databinding.ActivityWesternTemplateBinding
import com.draneria.medical.doctor.home.presenter.WesternTemplatePresenter
import com.draneria.mvp.BaseMVPActivity

class WesternTemplateActivity :
    BaseMVPActivity<WesternTemplatePresenter, ActivityWesternTemplateBinding>(),
    WesternTemplateContract.View {
    @JvmField
    var type = 0

    @JvmField
    var userId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before type is read; without it type stays 0.
        ARouter.getInstance().inject(this)
        setTitleName(if (type == 0) "西/成处方模板" else "中草药处方模板")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContent, TemplateListFragment(1, type, userId))
        transaction.commit()
    }

    override fun obtainData() {

    }
}
