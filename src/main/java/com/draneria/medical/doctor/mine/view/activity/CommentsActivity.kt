/*
 * Shows a paged list of patient evaluations with a reply action, plus a header with the good-rate
 * value and the total count. The page counter is the shared state. Refresh and reply success reset
 * it to 1, and load-more increments it. Each change leads to presenter.evaluationList(page). The
 * presenter answers through the two success callbacks: page 1 replaces the adapter contents and
 * later pages append.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.CommentsContract
import com.draneria.medical.doctor.mine.databinding.ActivityCommentsBinding
import com.draneria.medical.doctor.mine.entity.EvaluationListEntity
import com.draneria.medical.doctor.mine.presenter.CommentsPresenter
import com.draneria.medical.doctor.mine.view.adapter.CommentsAdapter
import com.draneria.mvp.BaseMVPListActivity

/**
 * @ClassName CommentsActivity
 * @Description 评论列表
 */
class CommentsActivity : BaseMVPListActivity<CommentsPresenter, ActivityCommentsBinding>(),
    CommentsContract.View {

    /**
     * Starts at 1. onLoadMore increments it, while onRefresh and addSuccess reset it.
     * success(list) reads it to choose between append and replace.
     */
    private var page = 1
    private val adapter: CommentsAdapter by lazy {
        CommentsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_comments))
        // goodRate comes from the cached user info and is null-safe, so a missing user info yields
        // the format filled with "null".
        binding.tvSatisfaction.text =
            String.format(getString(R.string.mine_evaluate_value), SPUtil.userInfoEntity?.goodRate)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.setEmptyView(getEmptyView(this, recyclerView))
        adapter.addChildClickViewIds(R.id.itemTvReply)
        recyclerView.adapter = adapter
        // Tapping reply opens an input dialog. Its callback sends the typed text and the item id
        // to presenter.addReply, with a null id sent as an empty string. A successful reply comes
        // back through addSuccess.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemTvReply -> {
                    val entity = adapter.getItem(position) as EvaluationListEntity
                    MaterialDialog(this).show {
                        title(text = "回复评论")
                        input { dialog, text ->
                            presenter.addReply(text.toString(), entity.id ?: "")
                        }
                        positiveButton(text = "确定")
                        negativeButton {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    private fun loadData() {
        presenter.evaluationList(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(count: Int) {
        // The count is wrapped in full-width parentheses, for example 12 becomes "（12）".
        binding.tvTotal.text = "（$count）"
    }

    override fun success(list: MutableList<EvaluationListEntity>) {
        // The finish helper is given the same list and adapter before the list is applied below.
        rootRefresh.finish(list, adapter)
        // After two load-mores page is 3, so the new items are appended. After a refresh page is
        // 1, so they replace the old list.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        // A new reply restarts from page 1, so the whole list is reloaded and replaced instead of
        // appended.
        page = 1
        loadData()
    }
}
