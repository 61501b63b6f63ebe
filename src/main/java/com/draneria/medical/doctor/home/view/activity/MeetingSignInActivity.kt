/*
 * Shows a titled screen with a search box above four swipeable meeting sign-in list pages, each
 * with a tab. initView sets the title and then wires the pager. A search action sends the entered
 * text to every list page. Page changes adjust the swipe-back edge.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.MeetingSignInContract
import com.draneria.medical.doctor.home.databinding.ActivityMeetingSignInBinding
import com.draneria.medical.doctor.home.presenter.MeetingSignInPresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.MeetingSignInListFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class MeetingSignInActivity :
    BaseMVPActivity<MeetingSignInPresenter, ActivityMeetingSignInBinding>(), MeetingSignInContract.View {
    /**
     * The order must match fragments, because setViewPager2 binds tab i to page i.
     */
    private val titles = mutableListOf("全部", "未开始", "进行中", "已完成")
    /**
     * Four list pages: the first uses the default constructor and the others get the arguments 1,
     * 2 and 3.
     */
    private val fragments = mutableListOf<Fragment>(
        MeetingSignInListFragment(),
        MeetingSignInListFragment(1),
        MeetingSignInListFragment(2),
        MeetingSignInListFragment(3)
    )

    override fun obtainData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        getString(R.string.home_menu_sign_in_title).let {
            setTitleName(it)
        }
        initViewPager()
    }

    private val adapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    /**
     * 初始化搜索框及分页
     */
    private fun initViewPager() {
        // Only the search IME action is consumed, by returning true. Other actions return false,
        // so default handling still runs.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 重建后显示的是系统恢复的分页（标签 f+位置），不是这里新建的
                fragments.forEachIndexed { i, fragment ->
                    val page = supportFragmentManager.findFragmentByTag("f$i") ?: fragment
                    if (page is MeetingSignInListFragment) {
                        page.loadData(v.text.toString())
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    // Swipe-back works only on the first page, with an edge one tenth of the
                    // screen width (108 px on a 1080 px screen). Every other page sets the edge to
                    // 0.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // Passes a copy of titles as an ArrayList.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

}
