/*
 * Shows three audit lists in a horizontally swiping pager, each an AuditListFragment given 1, 2 or
 * 3, under a tab strip labelled from titles. A page listener turns the swipe-back edge on only for
 * the first page, so on later pages horizontal swipes go to the pager instead of closing the
 * activity.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AuditPageContract
import com.draneria.medical.doctor.home.databinding.ActivityAuditPageBinding
import com.draneria.medical.doctor.home.presenter.AuditPagePresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.AuditListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class AuditPageActivity :
    BaseMVPActivity<AuditPagePresenter, ActivityAuditPageBinding>(),
    AuditPageContract.View {
    //页面标题
    private val titles = mutableListOf("待审核", "审核通过", "已驳回")

    //页面内容
    private val fragments =
        mutableListOf<Fragment>(AuditListFragment(1), AuditListFragment(2), AuditListFragment(3))

    //适配器
    private val adapter: ConsultationVPAdapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_audit_list))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    swipeBackLayout?.apply {
                        // The edge is a tenth of the screen width, e.g. 108 px on a 1080 px wide
                        // screen.
                        setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                    }
                } else {
                    swipeBackLayout?.apply { setEdgeSize(0) }
                }
            }
        })
        // The tab strip gets its own ArrayList copy of titles, so later changes to titles do not
        // reach it.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

    override fun obtainData() {

    }
}
