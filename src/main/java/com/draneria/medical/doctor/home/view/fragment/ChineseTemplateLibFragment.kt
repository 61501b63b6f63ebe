/*
 * Shows a paged template list and reports the ids the user has marked to a host callback. Loads go
 * from onResume, onRefresh and onLoadMore through loadData to the presenter, which answers through
 * success, where page decides between replacing and appending rows. Marks live on each entity's
 * isSelect flag and are read back from the adapter after every toggle, while a plain row tap opens
 * TemplateAddActivity for that entry.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateLibContract
import com.draneria.medical.doctor.home.databinding.FragmentChineseTemplateLibBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.presenter.TemplateLibPresenter
import com.draneria.medical.doctor.home.view.activity.TemplateAddActivity
import com.draneria.medical.doctor.home.view.adapter.TemplateChineseLibAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 中成药信息库
 */
class ChineseTemplateLibFragment :
    BaseMVPListFragment<TemplateLibPresenter, FragmentChineseTemplateLibBinding>(),
    TemplateLibContract.View {

    /**
     * Starts at 0, but onResume and onRefresh set it to 1 before loading.
     */
    private var page = 0

    private val adapter: TemplateChineseLibAdapter by lazy {
        TemplateChineseLibAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    private fun loadData() {
        presenter.templateList(page, 2, null, 1)
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnEditDosage)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtnEditDosage) {
                val entity = adapter.getItem(position) as TemplateListEntity
                // Flipped on the adapter's own item, so the redraw and the id scan in addTemplate
                // both see the new state.
                entity.isSelect = !entity.isSelect
                adapter.notifyItemChanged(position)
                addTemplate()
            }
        }

        adapter.setOnItemClickListener { ada, view, position ->
            val entity = ada.getItem(position) as TemplateListEntity
            startActivity((activity as Context).intent(TemplateAddActivity::class.java) {
                putExtras(
                    TemplateAddActivity.getParam(
                        entity.id ?: "",
                        3,
                        1
                    )
                )
            })
        }
    }

    private fun addTemplate() {
        // Sends the whole current selection, not just the toggled entry; ids may be null, and
        // nothing marked yields an empty list.
        val ids = adapter.data.filter {
            it.isSelect
        }.map { it.id }

        onItemChildClickListener.invoke(ids)
    }

    override fun obtainData() {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<TemplateListEntity>) {
        // Example: after onRefresh page is 1 and the rows are replaced; after one onLoadMore page
        // is 2 and the rows are appended.
        rootRefresh.finish(list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    /**
     * No-op by default, so toggles made before onItemClickListener is called are dropped.
     */
    private var onItemChildClickListener: ((ids: List<String?>) -> Unit) = {}
    fun onItemClickListener(onItemChildClickListener: (ids: List<String?>) -> Unit) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun addSuccess() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }
}
