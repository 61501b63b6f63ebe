/*
 * Hosts two QuickAddFMFragment pages in a horizontal ViewPager2 with a tab strip above it. The
 * right bar button opens EditQuickActivityActivity for a result. When that activity returns OK,
 * its "name" extra is added to whichever page is showing at that moment. Page changes also adjust
 * the swipe-back edge, so edge swiping applies on the first page only.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.QuickAddContract
import com.draneria.medical.doctor.mine.databinding.ActivityQuickAddBinding
import com.draneria.medical.doctor.mine.presenter.QuickAddPresenter
import com.draneria.medical.doctor.mine.view.adapter.FragmentVpAdapter
import com.draneria.medical.doctor.mine.view.fragment.QuickAddFMFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class QuickAddActivity : BaseMVPActivity<QuickAddPresenter, ActivityQuickAddBinding>(), QuickAddContract.View {
    /**
     * Titles pair with the fragments by index, so both lists must keep the same length and order.
     */
    private val titles = mutableListOf("系统", "我的")
    private val fragments = mutableListOf<Fragment>(QuickAddFMFragment(), QuickAddFMFragment())
    private val adapter: FragmentVpAdapter by lazy {
        FragmentVpAdapter(this, fragments)
    }
    /**
     * The launcher is registered as a property initializer, which runs during construction, before
     * the activity starts, as the result API requires.
     */
    private val launch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with no data intent is ignored. A missing "name" extra is added as an empty
            // string.
            val intent = result.data ?: return@registerForActivityResult
            (fragments[binding.vpContent.currentItem] as? QuickAddFMFragment)?.apply {
                addData(intent.getStringExtra("name") ?: "")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.mine_quick_title))
        tvBarRight.text = getString(R.string.mine_add)
        tvBarRight.isVisible = true
        tvBarRight.setOnClickListener {
            launch.launch(intent(EditQuickActivityActivity::class.java) {
                putExtra("title", getString(R.string.mine_quick_title))
            })
        }
        initViewPager()
    }

    override fun obtainData() {
    }


 
    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    tvBarRight
                    // On page 0 the edge is a tenth of the screen width, for example 108 px on a
                    // 1080 px wide screen. Any other page gets an edge of 0.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }

            }
        })
        // The tab strip receives a copy of the titles as an ArrayList.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))

    }
}
