/*
 * Shows the signed-in author's articles one page at a time and lets each one be edited or deleted.
 * The presenter fetches pages through getMineArticle and reports back through success or
 * deleteSuccess. Editing opens ArticlePublishActivity for a result, and a confirmed save reloads
 * the list. The page field links all of this: load-more moves it forward, while refresh, a
 * successful edit or a delete set it back to 1. success then reads it to decide whether the rows
 * are appended or replace the list.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.ArticleDraftContract
import com.draneria.medical.doctor.home.databinding.ActivityArticleDraftBinding
import com.draneria.medical.doctor.home.entity.ArticleEntity
import com.draneria.medical.doctor.home.presenter.ArticleDraftPresenter
import com.draneria.medical.doctor.home.view.adapter.ArticleDraftAdapter
import com.draneria.mvp.BaseMVPListActivity

class ArticleDraftActivity : BaseMVPListActivity<ArticleDraftPresenter, ActivityArticleDraftBinding>(),
    ArticleDraftContract.View {

    /**
     * The launcher is created as a field so it is registered before the activity starts, which the
     * Activity Result API requires. A RESULT_OK from the editor sets page back to 1, so the fresh
     * rows replace the list rather than being appended to it.
     */
    private val editLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            page = 1
            loadData()
        }
    }

    private val adapter by lazy {
        ArticleDraftAdapter()
    }

    /**
     * Page number sent with each request. After two load-mores it is 3, and the rows that come
     * back are appended.
     */
    private var page = 1
    /**
     * Page size sent with every request.
     */
    private val limit = 10

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_draft_article))
        initAdapter()
        loadData()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    /**
     * Left empty because loading starts in initView.
     */
    override fun obtainData() {
    }

    private fun initAdapter() {
        // Registers the two button ids that the child click handler below tells apart.
        adapter.addChildClickViewIds(R.id.itemIvbEdit, R.id.itemIvbDelete)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ArticleEntity
            when (view.id) {
                R.id.itemIvbEdit -> {
                    // A null id is sent to the editor as an empty string.
                    editLaunch.launch(
                        intent(ArticlePublishActivity::class.java) {
                            putExtras(
                                ArticlePublishActivity.getParams(
                                    entity.id ?: ""
                                )
                            )
                        }
                    )
                }
                R.id.itemIvbDelete -> {
                    // The row is not removed here. The list is reloaded in deleteSuccess once the
                    // presenter confirms the delete.
                    MaterialDialog(activity).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确定要删除该数据？")
                        positiveButton(text = "确认") { dialog ->
                            this@ArticleDraftActivity.delete(entity.id ?: "")
                            dialog.dismiss()
                        }
                        negativeButton(text = "取消") { dialog ->
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        //进入编辑
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as ArticleEntity
            // Tapping the whole row opens the same editor as the edit button.
            editLaunch.launch(
                intent(ArticlePublishActivity::class.java) {
                    putExtras(ArticlePublishActivity.getParams(entity.id ?: ""))
                }
            )
        }
    }


    private fun loadData() {
        presenter.getMineArticle(limit, page)
    }

    private fun delete(id: String) {
        presenter.deleteArticle(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request, so success sees page > 1 and appends the
        // rows.
        ++page
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<ArticleEntity>) {
        // The result goes to the refresh layout's finish helper before the adapter is updated.
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the whole list. Any later page adds to the end.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun deleteSuccess() {
        // Reloads from the first page so the deleted article drops out of the list.
        page = 1
        loadData()
    }
}
