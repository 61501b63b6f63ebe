/*
 * Hosts a two-tab library pager whose pages come from VisitLibraryPageAdapter; the activity loads
 * nothing itself. params builds the two extras it reads back, "type" and "pageType", and both
 * default to 0 when absent. pageType selects the screen title, and pageType and type are both
 * passed on to the pages.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.medical.doctor.home.databinding.ActivityVisitLibraryBinding
import com.draneria.medical.doctor.home.view.adapter.VisitLibraryPageAdapter
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter

/**
 * 随访库：我的 / 系统的随访计划（pageType 0）或问诊表（pageType 1）；type 1 为选择模式，选中后带回 data 与 conType
 */
class VisitLibraryActivity : BaseMVPActivity<NullObjectPresenter, ActivityVisitLibraryBinding>() {

    companion object {
        fun params(type: Int, pageType: Int) = Bundle().apply {
            putInt("type", type)
            putInt("pageType", pageType)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both values go to the page adapter unchanged; this class only branches on pageType.
        val type = intent.getIntExtra("type", 0)
        val pageType = intent.getIntExtra("pageType", 0)
        // 0 gives the plan-library title, and any other value gives the questionnaire-library
        // title.
        setTitleName(if (pageType == 0) "随访计划库" else "问诊表库")
        val titles = arrayListOf("我的", "系统")
        // The same titles list drives both the adapter and the tab strip, so their counts match.
        binding.vp2.adapter = VisitLibraryPageAdapter(titles, type, pageType, supportFragmentManager, lifecycle)
        binding.tlTitle.setViewPager2(binding.vp2, titles)
    }

    override fun obtainData() {
    }
}
