/*
 * Shows one page of the user's own articles, for the type kept in the fragment arguments, ten rows
 * per request through the presenter. Refresh and delete set page back to 1 and load-more moves it
 * forward. When a reply arrives, the current page decides whether the rows replace the list or are
 * appended to it. Tapping a row opens the publish screen for that article, and an OK result from
 * it triggers a refresh. Tapping the delete icon first asks for confirmation.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.ArticleMineContract
import com.draneria.medical.doctor.home.databinding.FragmentArticleMineBinding
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.presenter.ArticleMinePresenter
import com.draneria.medical.doctor.home.view.activity.ArticlePublishActivity
import com.draneria.medical.doctor.home.view.adapter.ArticleMineAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的文章（isReview：1 已通过 0 审核中 2 未通过）；点开可编辑后重新提交，可删除
 */
class ArticleMineFragment() :
    BaseMVPListFragment<ArticleMinePresenter, FragmentArticleMineBinding>(), ArticleMineContract.View {

    /**
     * The system re-creates fragments through the no-argument constructor and restores their
     * arguments, so the type must live in the arguments rather than in a field to survive
     * rotation.
     */
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }

    /**
     * Read from the arguments on every access. It throws if the fragment was built with the
     * no-argument constructor and no arguments were set.
     */
    private val type get() = requireArguments().getInt("type")

    /**
     * Page size sent with every request; pages are numbered from 1.
     */
    private val limit = 10
    private var page = 1
    private val adapter by lazy { ArticleMineAdapter() }
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the result API requires.
     */
    private val editLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) rootRefresh.autoRefresh(500)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        adapter.addChildClickViewIds(R.id.itemIvbDelete)
        // Only the delete icon is registered as a child click, so every child click here means
        // delete.
        adapter.setOnItemChildClickListener { a, _, position ->
            val entity = a.getItem(position) as ArticleEntity
            MaterialDialog(activity).show {
                title(text = "删除")
                message(text = "删除后不可恢复，确定要删除该数据？")
                // The list is not changed here; deleteSuccess reloads page 1 once the presenter
                // reports success.
                positiveButton(text = "确认") { presenter.deleteArticle(entity.id ?: "") }
                negativeButton(text = "取消")
            }
        }
        adapter.setOnItemClickListener { a, _, position ->
            val entity = a.getItem(position) as ArticleEntity
            // The article id travels through getParams, and the publish screen reports RESULT_OK
            // back to editLaunch.
            editLaunch.launch(activity.intent(ArticlePublishActivity::class.java) {
                putExtras(ArticlePublishActivity.getParams(entity.id ?: ""))
            })
        }
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
    }

    override fun obtainData() {
        presenter.getMineArticle(limit, page, type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request, so success sees page > 1 and appends. For example,
        // after two load-mores the third page is requested and added below the first twenty rows.
        page++
        obtainData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        obtainData()
    }

    override fun success(list: List<ArticleEntity>) {
        rootRefresh.finish(list, adapter)
        // page is read when the reply arrives. A refresh that sets page to 1 while a load-more
        // reply is still pending makes that reply replace the list rather than extend it.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    override fun deleteSuccess() {
        // Starts again from page 1 so the deleted row disappears and paging restarts from the top.
        page = 1
        obtainData()
    }
}
