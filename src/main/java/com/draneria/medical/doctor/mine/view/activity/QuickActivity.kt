/*
 * Shows quick replies as one ViewPager2 page per category, built from the category list the
 * presenter returns. The manage screen reloads the categories whenever it returns. The edit screen
 * returns text, which is added to the category of the page on display. After an add, the
 * categories are fetched again and the pager is asked to stay on the same page.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.QuickContract
import com.draneria.medical.doctor.mine.databinding.ActivityQuickAddBinding
import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.medical.doctor.mine.presenter.QuickPresenter
import com.draneria.medical.doctor.mine.view.adapter.FragmentVpAdapter
import com.draneria.medical.doctor.mine.view.fragment.QuickListFragment
import com.draneria.mvp.BaseMVPActivity

/**
 * 快捷回复：每个分类一页；selectType 2 时点选一条交回调用方。右上角管理分类，底部添加到当前分类
 */
class QuickActivity : BaseMVPActivity<QuickPresenter, ActivityQuickAddBinding>(), QuickContract.View {

    /**
     * Passed to each QuickListFragment; it is 1 when the caller sets no extra.
     */
    private var selectType = 1
    private var cates = mutableListOf<QuickCateEntity>()

    /**
     * Reloads the categories on any result, including a cancel.
     */
    private val manageLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.getCateList()
    }

    private val addLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val content = result.data?.getStringExtra("content") ?: return@registerForActivityResult
            // The page index matches the cates index because the pages were built from the same
            // list; a missing category skips the add.
            val cate = cates.getOrNull(binding.vpContent.currentItem) ?: return@registerForActivityResult
            presenter.addQuick(QuickListEntity(cate.id, content))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        selectType = intent.getIntExtra("selectType", 1)
        setTitleName(getString(R.string.mine_quick_title))
        tvBarRight.text = "管理"
        tvBarRight.isVisible = true
        tvBarRight.setOnClickListener { manageLaunch.launch(intent(QuickManageActivity::class.java)) }
        ibBarRight.setImageResource(android.R.drawable.ic_input_add)
        ibBarRight.isVisible = true
        ibBarRight.setOnClickListener {
            addLaunch.launch(intent(EditQuickActivityActivity::class.java) {
                putExtra("title", getString(R.string.mine_quick_title))
            })
        }
    }

    override fun obtainData() {
        presenter.getCateList()
    }

    override fun cateListSuccess(list: MutableList<QuickCateEntity>) {
        cates = list
        // Every reload builds a new adapter and new fragments, and a null category id becomes an
        // empty string.
        binding.vpContent.adapter = FragmentVpAdapter(this, list.map { QuickListFragment(it.id ?: "", selectType) })
        binding.tlTitle.setViewPager2(binding.vpContent, ArrayList(list.map { it.name ?: "" }))
    }

    override fun addQuickSuccess() {
        // Index of the visible page, read before the reload request.
        val position = binding.vpContent.currentItem
        presenter.getCateList()
        binding.vpContent.setCurrentItem(position, false)
    }
}
