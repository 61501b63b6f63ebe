/*
 * Hosts the expert consultation tabs, one pager page per title, and forwards the optional conId to
 * both the pager and the find-expert screen.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import android.os.Bundle
import com.draneria.medical.doctor.home.databinding.ActivitySpecialistBinding
import com.draneria.medical.doctor.home.view.adapter.SpecialistVPAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.gyf.immersionbar.ImmersionBar

/**
 * 云会诊：我的专家会诊单，按状态分页（conId 不为空时只看该问诊的会诊）；找专家为该问诊预约
 */
class SpecialistActivity : BaseMVPActivity<NullObjectPresenter, ActivitySpecialistBinding>() {

    /**
     * The number of tabs and pages follows this list; the same list labels the tab bar and sizes
     * the pager adapter.
     */
    private val titles = arrayListOf("全部", "待确认", "进行中", "已完成")

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(activity, binding.viewPadding)
        binding.tvTitle.text = "云会诊"
        binding.tvRight.text = "找专家"
        // A null conId is passed on as null, which is the unfiltered case.
        binding.vpContent.adapter = SpecialistVPAdapter(this, titles, intent.getStringExtra("conId"))
        binding.tlTitle.setViewPager2(binding.vpContent, titles)
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener { finish() }
        binding.tvRight.setOnClickListener {
            // Forwards the same conId, so a booking made from here belongs to that consultation.
            startActivity(Intent(this, SpecialistDepartmentActivity::class.java).putExtra("conId", intent.getStringExtra("conId")))
        }
    }
}
