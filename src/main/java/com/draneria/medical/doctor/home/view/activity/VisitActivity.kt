/*
 * Shows a list of visit orders on top and a two-page pager below, with taps that open other
 * activities. The presenter's getVisitOrder runs in obtainData and again on every resume, and each
 * result reaches success, which fills the order adapter. The pager has no fixed height: after each
 * page change it is resized to the measured content height of the selected VisitPlanFragment. On
 * page 0 that resize waits for the fragment's successListener the first time.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitContract
import com.draneria.medical.doctor.home.databinding.ActivityVisitBinding
import com.draneria.medical.doctor.home.presenter.VisitPresenter
import com.draneria.medical.doctor.home.view.adapter.VisitOrderAdapter
import com.draneria.medical.doctor.home.view.adapter.VisitPagerAdapter
import com.draneria.medical.doctor.home.view.fragment.VisitPlanFragment
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class VisitActivity : BaseMVPActivity<VisitPresenter, ActivityVisitBinding>(), VisitContract.View {

    private val adapter by lazy {
        VisitOrderAdapter()
    }

    /**
     * Shared by the pager adapter and the tab strip, so tab labels follow page order; two titles
     * give two pages.
     */
    private val titles = arrayListOf("我的随访库", "我的随访问卷")

    private val pageAdapter by lazy {
        VisitPagerAdapter(titles, supportFragmentManager, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("随访计划")
        initAdapter()
    }

    override fun obtainData() {
        presenter.getVisitOrder(this)
        binding.includeOrder.tvMore.setOnClickListener {
            startActivity(VisitOrderActivity::class.java)
        }

        binding.tvAdd.setOnClickListener {
            startActivity(AddVisitActivity::class.java)
        }

        binding.flMore.setOnClickListener {
            // Page 0 opens the library with default extras; any other page passes params(0, 1).
            if (binding.vpContent.currentItem == 0) {
                startActivity(VisitLibraryActivity::class.java)
            } else {
                startActivity(intent(VisitLibraryActivity::class.java) {
                    putExtras(VisitLibraryActivity.params(0, 1))
                })
            }
        }
    }

    private fun initAdapter() {
        binding.includeOrder.rv.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            (itemAdapter.getItem(position) as DocOrderListVo).let { item ->
                startActivity(intent(AddVisitActivity::class.java) {
                    // The first argument is always 2, followed by the tapped order's status and
                    // id.
                    putExtras(AddVisitActivity.params(2, item.orderStatus, item.id))
                })
            }
        }
        // With two pages, a limit of 2 keeps both fragments alive, so the tag lookup below can
        // find either one.
        binding.vpContent.offscreenPageLimit = 2
        binding.vpContent.adapter = pageAdapter
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back only from the first page, so it doesn't fight the pager's own swipes
                if (position == 0) {
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }

                // Posting defers the lookup until the pager has laid out and attached the selected
                // fragment.
                binding.vpContent.post {
                    // ViewPager2 tags its fragments "f" + item id
                    val byTag = supportFragmentManager.findFragmentByTag("f$position")
                    if(position == 0){
                        updateHeight(byTag)
                    }else{
                        if(byTag is VisitPlanFragment){
                            changeUpdate(byTag)
                        }

                        // Scrolling waits for the fragment's own layout pass, so it reaches the
                        // real bottom.
                        byTag?.view?.post {
                            binding.scroller.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }
            }
        })
        binding.tlTitle.setViewPager2(binding.vpContent, titles)
    }

    private fun updateHeight(byTag: Fragment?) {
        if(byTag is VisitPlanFragment){
            // The first time through, the resize is deferred until the fragment reports success.
            // Once the listener is set it is never cleared, so later visits to page 0 resize at
            // once.
            if(byTag.successListener == null){
                byTag.successListener = {
                    changeUpdate(byTag)
                }

            }else{
                changeUpdate(byTag)
            }
        }
    }

    // Resizes the pager to the measured height of the fragment's content
    private fun changeUpdate(byTag: VisitPlanFragment) {
        // Exact width with unbounded height makes the view report its full content height. For
        // example, a 1080px-wide view whose content is 2400px tall measures as 2400.
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        byTag.view?.measure(
            View.MeasureSpec.makeMeasureSpec(byTag.view?.width ?: 0, View.MeasureSpec.EXACTLY),
            h
        )
        // The layout params are reassigned only when the height changes, which avoids a needless
        // relayout. If the view is gone, the height becomes 0.
        if (byTag.view == null || binding.vpContent.layoutParams.height != byTag.view?.measuredHeight) {
            val para = binding.vpContent.layoutParams
            para.height = byTag.view?.measuredHeight?:0
            binding.vpContent.layoutParams = para
        }
    }

    override fun success(list: List<DocOrderListVo>) {
        adapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the order list each time the screen returns to the foreground, for example after
        // an opened activity closes.
        presenter.getVisitOrder(this)
    }

}
