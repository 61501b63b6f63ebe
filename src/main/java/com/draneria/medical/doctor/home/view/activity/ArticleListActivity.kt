/*
 * Shows a list of recommended articles above a rich-text block, with buttons that open the
 * publish, draft and mine-article screens. loadData starts two separate loads. The presenter
 * returns the recommendations through success, and RichTextImpl.systemInfo(13) returns the content
 * rendered into tvContent. The list is not paged, so each load replaces every row. Pull-to-refresh
 * and load-more are both switched off, so loading normally happens once, from initView.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.WebActivity
import com.draneria.base.activity.view.activity.RichTextImpl
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.ArticleListContract
import com.draneria.medical.doctor.home.databinding.ActivityArticleListBinding
import com.draneria.medical.doctor.home.entity.RecommendEntity
import com.draneria.medical.doctor.home.presenter.ArticleListPresenter
import com.draneria.medical.doctor.home.view.adapter.ArticleListAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.zzhoujay.richtext.RichText

class ArticleListActivity : BaseMVPListActivity<ArticleListPresenter, ActivityArticleListBinding>(),
    ArticleListContract.View {

    private val adapter by lazy {
        ArticleListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_menu_article_title))
        recyclerView.adapter = adapter
        // Opens WebActivity with type 16 and the article id under the key "artId". A null id is
        // sent as an empty string.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RecommendEntity
            startActivity(
                intent(WebActivity::class.java) {
                    putExtras(
                        WebActivity.params(
                            16,
                            mutableMapOf("artId" to (item.id ?: ""))
                        )
                    )
                }
            )
        }

        // With both gestures off, onLoadMore and onRefresh below are not triggered by the user. If
        // they do run, they repeat the full load.
        rootRefresh.setEnableLoadMore(false)
        rootRefresh.setEnableRefresh(false)
        loadData()
    }

    override fun obtainData() {
        // obtainData is used here only to wire up the three navigation buttons.
        binding.ivPublishArticle.setOnClickListener {
            startActivity(ArticlePublishActivity::class.java)
        }
        binding.ivDraftArticle.setOnClickListener {
            startActivity(ArticleDraftActivity::class.java)
        }
        binding.ivMineArticle.setOnClickListener {
            startActivity(ArticleMineActivity::class.java)
        }
    }

    private fun loadData() {
        presenter.getRecommend()
        RichTextImpl.systemInfo(13) {
            // When the content is null or empty, nothing is rendered and tvContent keeps its
            // current text.
            if (it.content.isNullOrEmpty()) return@systemInfo
            //设置富文本
            RichText.from(it.content)
                .urlClick { s ->
                    startActivity(
                        intent(WebActivity::class.java) {
                            // A link tapped in the rich text opens WebActivity with the tapped
                            // URL.
                            putExtras(
                                WebActivity.params(
                                    s
                                )
                            )
                        }
                    )
                    // Returns true to report the link click as handled.
                    true
                }
                .into(binding.tvContent)
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun success(list: List<RecommendEntity>) {
        // Replaces all rows each time, because there is no paging.
        adapter.setList(list)
    }
}
