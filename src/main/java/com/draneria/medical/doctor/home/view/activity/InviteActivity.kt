/*
 * Shows two InviteFragment pages, one for invited patients and one for invited doctors, in a
 * horizontal ViewPager2 with a tab strip. As the pages change, it sets the swipe-back edge so that
 * swipe-back works only on the first page.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.ActivityInviteBinding
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.InviteFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.mvp.NullObjectPresenter
import com.draneria.utils.ScreenUtils

/**
 * 邀请
 */
class InviteActivity : BaseMVPActivity<NullObjectPresenter, ActivityInviteBinding>() {

    private val titles = mutableListOf<String>("邀请的患者", "邀请的医生")

    /**
     * These fragments take arguments 1 and 2. They are listed in the same order as titles, so each
     * tab lines up with its page.
     */
    private val fragments = mutableListOf<Fragment>(InviteFragment(1), InviteFragment(2))

    private val adapter by lazy { ConsultationVPAdapter(this, fragments) }

    override fun obtainData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val invite = getString(R.string.home_mine_invite)
        setTitleName(invite)
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // On page 0, the edge is a tenth of the screen width; for example, 1080 px gives
                // 108. On the other page the edge is 0, so horizontal swipes go to the pager.
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.screenWidth / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // The titles are copied into an ArrayList. Their order must match fragments.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

}
