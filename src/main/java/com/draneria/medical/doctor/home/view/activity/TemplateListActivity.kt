/*
 * Hosts two pager tabs of prescription templates and does no loading of its own; the pages come
 * from TemplateListViewPagerAdapter. The "type" extra, defaulting to 0, is forwarded to that
 * adapter, and the toolbar's right button opens the template library.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.databinding.ActivityTemplateListBinding
import com.draneria.medical.doctor.home.view.adapter.TemplateListViewPagerAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 我的处方模板：西药/中成药、中药两页；右上角进入系统模板库
 */
class TemplateListActivity : BaseMVPActivity<NullObjectPresenter, ActivityTemplateListBinding>() {

    /**
     * Tab i labels page i, so this order must match the page order of the adapter.
     */
    private val titles = arrayListOf("西药/中成药", "中药")

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("处方模板")
        binding.vp2.adapter = TemplateListViewPagerAdapter(intent.getIntExtra("type", 0), supportFragmentManager, lifecycle)
        binding.tlTitle.setViewPager2(binding.vp2, titles)
        tvBarRight.text = "模板库"
        tvBarRight.visibility = View.VISIBLE
        // Opens the library without waiting for a result.
        tvBarRight.setOnClickListener { startActivity(intent(TemplateLibActivity::class.java)) }
    }

    override fun obtainData() {
    }
}
