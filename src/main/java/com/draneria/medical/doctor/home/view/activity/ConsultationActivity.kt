/*
 * Hosts four consultation lists in a horizontal ViewPager2 with a tab strip bound to it, and
 * closes on the back button. Titles and fragments are matched by index, so the fragment at
 * position 1 appears under the second title. The first fragment uses the no-argument constructor,
 * and the others receive 1 to 3. A page-change callback turns the screen's edge swipe-back on only
 * for the first tab.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.draneria.medical.doctor.home.contract.ConsultationContract
import com.draneria.medical.doctor.home.databinding.ActivityConsultationBinding
import com.draneria.medical.doctor.home.presenter.ConsultationPresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.ConsultationListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * @Description : 会诊界面
 */
class ConsultationActivity :
    BaseMVPActivity<ConsultationPresenter, ActivityConsultationBinding>(),
    ConsultationContract.View {


    /**
     * The order must match the fragments list, because the tab strip labels pages by position.
     */
    private val titles = mutableListOf("全部", "待接诊", "问诊中", "已完成")

    private val fragments = mutableListOf<Fragment>(
        ConsultationListFragment(),
        ConsultationListFragment(1),
        ConsultationListFragment(2),
        ConsultationListFragment(3)
    )

    /**
     * Built on first use in initViewPager, with this activity and the four fragments.
     */
    private val adapter by lazy { ConsultationVPAdapter(this, fragments) }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)

        initViewPager()
    }

    override fun obtainData() {
        binding.apply {
            ivbBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 初始化ViewPager
     *
     */
    private fun initViewPager() {
        binding.apply {
            vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpContent.adapter = adapter
            vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if(position == 0){
                        // On the first tab, drags starting within a tenth of the screen width
                        // trigger swipe-back, for example 108 px on a 1080 px wide screen. On
                        // other tabs, an edgeSize of 0 turns it off. The ?. call skips this when
                        // swipeBackLayout is null.
                        swipeBackLayout?.edgeSize  = ScreenUtils.getScreenWidth() / 10
                    }else{
                        swipeBackLayout?.edgeSize = 0
                    }
                }
            })
            // Hands the tab strip a copy of titles as an ArrayList.
            tlTitle.setViewPager2(vpContent, ArrayList(titles))
        }
    }

    override fun titleLayoutView(): View? = null
}
