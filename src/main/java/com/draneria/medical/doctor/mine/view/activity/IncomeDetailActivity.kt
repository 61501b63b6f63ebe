/*
 * Hosts a horizontal ViewPager2 of six income-list fragments with a tab title bar, and a back
 * button that closes the screen. The titles and fragments lists are index-aligned, so tab i shows
 * fragment i. A page-change callback turns edge swipe-back on only while the first page is
 * selected, so swiping on later pages moves between tabs instead.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.draneria.medical.doctor.mine.contract.IncomeDetailContract
import com.draneria.medical.doctor.mine.databinding.ActivityIncomeDetailBinding
import com.draneria.medical.doctor.mine.entity.OrderEntity
import com.draneria.medical.doctor.mine.presenter.IncomeDetailPresenter
import com.draneria.medical.doctor.mine.view.adapter.FragmentVpAdapter
import com.draneria.medical.doctor.mine.view.fragment.IncomeDetailFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * 我的收入详情列表
 */
class IncomeDetailActivity : BaseMVPActivity<IncomeDetailPresenter, ActivityIncomeDetailBinding>(),
    IncomeDetailContract.View {

    /**
     * Must keep the same length and order as fragments, because both are handed to the pager and
     * tab bar by position.
     */
    private val titles = mutableListOf("全部", "图文问诊", "电话咨询", "视频咨询", "极速问诊", "药品订单")

    /**
     * The first fragment takes no argument, and the others get 1, 2, 3, 5 and 6. These match the
     * consult-type codes that typeContent in IncomeOrderActivity maps to the same labels, so 4 has
     * no tab.
     */
    private val fragments = mutableListOf<Fragment>(
        IncomeDetailFragment(), IncomeDetailFragment(1), IncomeDetailFragment(2),
        IncomeDetailFragment(3), IncomeDetailFragment(5), IncomeDetailFragment(6)
    )

    /**
     * Built lazily so the adapter is only created when initViewPager first reads it.
     */
    private val adapter by lazy { FragmentVpAdapter(this, fragments) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initViewPager()
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener { finish() }
    }

    private fun initViewPager(){
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // only the first page allows edge swipe-back
                if (position==0){
                    // The edge is a tenth of the screen width, so a 1080-pixel-wide screen gets a
                    // 108-pixel swipe-back edge.
                    swipeBackLayout?.edgeSize = ScreenUtils.getScreenWidth()/10
                }else{
                    // A zero edge size leaves no area that starts swipe-back on pages after the
                    // first.
                    swipeBackLayout?.edgeSize = 0
                }
            }
        })
        // Binds the tabs to the pager after the adapter is set, passing the titles as a new
        // ArrayList in the same order as the fragments.
        binding.tlTitle.setViewPager2(binding.vpContent,ArrayList(titles))
    }

    override fun success(entity: MutableList<OrderEntity>) {

    }

    override fun titleLayoutView(): View? {
        return null
    }

}
