/*
 * Shows two template lists as swipeable pages under a tab bar, collects the IDs picked on each
 * page, and sends them to the presenter when the save button is tapped. Each page's fragment
 * reports its current selection through a listener. That listener replaces the matching ID list
 * and refreshes the count on the save button. A successful add returns RESULT_OK and closes the
 * screen.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateLibContract
import com.draneria.medical.doctor.home.databinding.ActivityTemplateLibBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.presenter.TemplateLibPresenter
import com.draneria.medical.doctor.home.view.adapter.TemplateViewPagerAdapter
import com.draneria.medical.doctor.home.view.fragment.ChineseTemplateLibFragment
import com.draneria.medical.doctor.home.view.fragment.WestTemplateLibFragment
import com.draneria.mvp.BaseMVPActivity
import com.draneria.utils.ScreenUtils
import com.draneria.utils.show

class TemplateLibActivity :
    BaseMVPActivity<TemplateLibPresenter, ActivityTemplateLibBinding>(), TemplateLibContract.View {

    /**
     * Passed to the tab bar together with vp2, so each title labels the page at the same position.
     */
    private val titles = arrayListOf("西/成处方模板", "中草药处方模板")

    private val vpAdapter: TemplateViewPagerAdapter by lazy {
        TemplateViewPagerAdapter(
            supportFragmentManager, lifecycle
        )
    }

    /**
     * Replaced wholesale by the first page's listener, never appended to, so it always mirrors
     * that page's latest selection.
     */
    var westIds: MutableList<String> = mutableListOf()
    var chineseIds: MutableList<String> = mutableListOf()

    override fun success(list: List<TemplateListEntity>) {
    }



    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("模板库")
        initAdapter()
    }

    override fun obtainData() {
        binding.tvSave.setOnClickListener {
            // West IDs come first, e.g. westIds [a, b] and chineseIds [c] are sent as "a,b,c".
            val list: MutableList<String> = mutableListOf()
            list.addAll(westIds)
            list.addAll(chineseIds)
            // With nothing selected, a toast is shown and no request is made.
            if (list.isEmpty()) {
                show("请选择模板后保存")
                return@setOnClickListener
            }
            presenter.addTemplate(list.joinToString(","))
        }
    }

    private fun initAdapter() {
        binding.vp2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Both pages stay bound even before the second is visited, so the delayed lookup below can
        // find its fragment.
        binding.vp2.offscreenPageLimit = 2
        binding.vp2.adapter = vpAdapter
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The swipe-back edge is a tenth of the screen width on the first page, e.g. 108
                // px on a 1080 px screen, and is zero on the other page.
                if (position == 0) swipeBackLayout?.setEdgeSize(ScreenUtils.getScreenWidth() / 10)
                else swipeBackLayout?.setEdgeSize(0)
            }
        })
        // ViewPager2 tags its fragments "f" + item id; wait until they are attached
        binding.vp2.postDelayed({
            val fragmentOne =
                supportFragmentManager.findFragmentByTag("f" + vpAdapter.getItemId(0))
            // If the fragment is missing or of another type after the delay, its selections never
            // reach westIds.
            if (fragmentOne is WestTemplateLibFragment) {
                fragmentOne.onItemClickListener {
                    westIds.clear()
                    westIds.addAll(it)
                    binding.tvSave.text =
                        String.format(getString(R.string.home_save_number), westIds.size + chineseIds.size)
                }
            }
            val fragmentTwo =
                supportFragmentManager.findFragmentByTag("f" + vpAdapter.getItemId(1))
            if (fragmentTwo is ChineseTemplateLibFragment) {
                fragmentTwo.onItemClickListener {
                    chineseIds.clear()
                    // Null IDs are dropped before counting and saving.
                    chineseIds.addAll(it.filterNotNull())
                    binding.tvSave.text =
                        String.format(getString(R.string.home_save_number), westIds.size + chineseIds.size)
                }
            }
        }, 500)
        binding.tlTitle.setViewPager2(binding.vp2, titles)
    }

    override fun addSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }


}
