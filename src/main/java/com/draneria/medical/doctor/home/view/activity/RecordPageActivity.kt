/*
 * Shows three RecordListFragment pages, built with status codes 1, 2 and 3, in a horizontal
 * ViewPager2 under a tab strip whose titles follow the same order.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.databinding.ActivityAuditPageBinding
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.RecordListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.medical.doctor.home.contract.AuditPageContract
import com.draneria.utils.ScreenUtils

class RecordPageActivity : BaseMVPActivity<NullObjectPresenter, ActivityAuditPageBinding>(),
    AuditPageContract.View {

    private val titles = mutableListOf(
        "待审核", "审核通过", "已驳回"
    )
    /**
     * Index i here must match titles[i]; page position 0 holds status 1.
     */
    private val fragments = mutableListOf<Fragment>(
        RecordListFragment(1), RecordListFragment(2),
        RecordListFragment(3)
    )
    private val adapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun obtainData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(com.draneria.medical.doctor.home.R.string.home_audit_list))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back gets an edge only on the first page: on a 1080-pixel-wide screen the
                // edge is 108 pixels, and it is 0 on every other page.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })

        // Binds the tab strip to the pager, passing an ArrayList copy of titles.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))

    }


}
