/*
 * Shows follow-up orders in four status tabs through VisitOrderPagerAdapter and loads nothing
 * itself. params stores a patientId; when that extra is missing, an empty string goes to the
 * adapter.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.medical.doctor.home.databinding.ActivityVisitOrderBinding
import com.draneria.medical.doctor.home.view.adapter.VisitOrderPagerAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 随访单列表（回访列表），按状态分页；patientId 不为空时只看该患者
 */
class VisitOrderActivity : BaseMVPActivity<NullObjectPresenter, ActivityVisitOrderBinding>() {

    companion object {
        /**
         * Shared by the pager and the tab strip: there is one page per title, so changing this
         * list changes both.
         */
        val titles = arrayListOf("全部", "待确认", "进行中", "已完成")

        fun params(patientId: String) = Bundle().apply { putString("patientId", patientId) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("回访列表")
        binding.vp2.adapter =
            VisitOrderPagerAdapter(intent.getStringExtra("patientId") ?: "", titles, supportFragmentManager, lifecycle)
        binding.tlTitle.setViewPager2(binding.vp2, titles)
    }

    override fun obtainData() {
    }
}
