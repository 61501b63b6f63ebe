/*
 * Lists the user's own articles in a horizontal ViewPager2 with one page per review status, and
 * binds a tab strip to the same pager. Each tab title is paired with a fragment by list position,
 * and each fragment is built with its own status code. A page-change callback resizes the
 * swipe-back edge every time a page is selected.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.ArticleMineContract
import com.draneria.medical.doctor.home.databinding.ActivityArticleMineBinding
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.presenter.ArticleMinePresenter
import com.draneria.medical.doctor.home.view.adapter.ConsultationVPAdapter
import com.draneria.medical.doctor.home.view.fragment.ArticleMineFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils

/**
 * 我的文章
 */
class ArticleMineActivity : BaseMVPActivity<ArticleMinePresenter, ActivityArticleMineBinding>(),
    ArticleMineContract.View {
    /**
     * Titles and fragments are matched by index, so both lists must keep the same order and
     * length; for example, index 1 pairs "待审核" with ArticleMineFragment(0).
     */
    private val titles = mutableListOf("审核通过", "待审核", "审核失败")
    private val fragments = mutableListOf<Fragment>(
        ArticleMineFragment(1),
        ArticleMineFragment(0),
        ArticleMineFragment(2)
    )
    /**
     * The adapter is built on first access, which happens in initViewPager, after the activity
     * exists.
     */
    private val adapter by lazy {
        ConsultationVPAdapter(this, fragments)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName(getString(R.string.home_mine_article))
        initViewPager()
    }

    private fun initViewPager() {
        binding.vpContent.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpContent.adapter = adapter
        binding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipe-back gesture is only enabled on the first page
                if (position == 0) {
                    // Integer division: a 1080 px wide screen gives a 108 px edge.
                    swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                } else {
                    swipeBackLayout?.setEdgeSize(0)
                }
            }
        })
        // The tab strip gets a new ArrayList copy of the titles, in the same order as the
        // fragments.
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(titles))
    }

    override fun deleteSuccess() {
    }

    override fun obtainData() {
    }

    override fun success(list: List<ArticleEntity>) {
    }
}
