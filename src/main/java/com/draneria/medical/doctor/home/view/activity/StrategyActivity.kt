/*
 * A strategy browsing screen with tabs laid over a ViewPager2. It starts with a single recommended
 * tab and then asks the presenter for categories. tabSuccess adds one StrategyFragment and title
 * for each named category, then rebuilds the pager and the tab strip. A keyboard search action is
 * passed to every StrategyFragment. Swiping back from the screen edge works only on the first tab.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.draneria.medical.doctor.home.contract.StrategyContract
import com.draneria.medical.doctor.home.databinding.ActivityStrategyBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.medical.doctor.home.presenter.StrategyPresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.StrategyFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

class StrategyActivity : BaseMVPActivity<StrategyPresenter, ActivityStrategyBinding>(),
    StrategyContract.View {

    /**
     * Titles and fragments are kept aligned by index, and both start with the recommended tab.
     */
    private val titles: MutableList<String> = mutableListOf(
        "推荐"
    )
    private val fragments: MutableList<Fragment> = mutableListOf(
        StrategyFragment(isRecommend = "1")
    )

    /**
     * Created on its first use in initViewPager and reused on every later call.
     */
    private val adapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(activity, binding.viewPadding)
        initViewPager()
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener { finish() }

        // Only IME_ACTION_SEARCH runs the search and consumes the event; any other action hides
        // the keyboard and returns false, so default handling continues.
        binding.editSearch.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                fragments.forEach {
                    if (it is StrategyFragment) {
                        it.search(view.text.toString())
                    }
                }
                true
            } else {
                KeyboardUtils.hideSoftInput(activity)
                false
            }
        }
        loadData()
    }

    private fun loadData() {
        presenter.listIntroCate()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Keeps every page alive offscreen, and is recalculated on each call because tabSuccess
        // adds pages.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        // On the first page, a tenth of the screen width works as the swipe-back
                        // edge, so a 1080 px wide screen gets 108 px. On other pages the edge is
                        // 0.
                        swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                    } else {
                        swipeBackLayout?.setEdgeSize(0)
                    }
                }
            })
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

    override fun titleLayoutView(): View? {
        return null
    }

    override fun tabSuccess(list: List<IdAndNameEntity>) {
        list.forEach {
            val name = it.name
            // Categories without a name are skipped, which keeps titles and fragments the same
            // length.
            if (name != null) {
                titles.add(name)
                fragments.add(StrategyFragment(cateId = it.id))
            }
        }
        // Runs the pager setup again so the offscreen limit and the tab strip include the added
        // tabs.
        initViewPager()
    }

    override fun listSuccess(list: List<StrategyEntity>) {}
}
