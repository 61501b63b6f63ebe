/*
 * Shows a paged, pull-to-refresh list of templates loaded by the presenter. Tapping a row's button
 * toggles that row's selection and reports the ids of all selected rows to a callback the host
 * registers. Tapping the row itself opens TemplateAddActivity for that template. The page counter
 * decides whether results are appended or replace the list. Since obtainData is empty, the first
 * load comes from onResume.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.TemplateLibContract
import com.draneria.medical.doctor.home.databinding.FragmentWestTemplateLibBinding
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.presenter.TemplateLibPresenter
import com.draneria.medical.doctor.home.view.activity.TemplateAddActivity
import com.draneria.medical.doctor.home.view.adapter.TemplateLibAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 西药治疗模板
 */
class WestTemplateLibFragment :
    BaseMVPListFragment<TemplateLibPresenter, FragmentWestTemplateLibBinding>(),
    TemplateLibContract.View {

    /**
     * This is a 1-based page number. Refresh and onResume reset it to 1, and load-more increments
     * it before fetching.
     */
    private var page = 1
    private val adapter: TemplateLibAdapter by lazy { TemplateLibAdapter() }
    /**
     * The default is a no-op until onItemClickListener replaces it. It is called after every
     * toggle with the full current selection, not just the changed row.
     */
    private var onItemChildClickListener: (List<String>) -> Unit = {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
    }

    private fun loadData() {
        // Only the page number varies between calls. The other arguments are fixed.
        presenter.templateList(page, 1, null, 1)
    }

    private fun initAdapter() {
        // The button id must be registered here for the child click listener below to fire for it.
        adapter.addChildClickViewIds(R.id.itemBtnEditDosage)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemBtnEditDosage) {
                val item = adapter.getItem(position) as TemplateListEntity
                // Tapping twice deselects the row. If rows A and C end up selected, the callback
                // receives [A.id, C.id].
                item.isSelect = !item.isSelect
                adapter.notifyItemChanged(position)
                addTemplate()
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as TemplateListEntity).run {
                startActivity(activity!!.intent(TemplateAddActivity::class.java) {
                    // A null id is sent as an empty string, together with the fixed value 3.
                    putExtras(TemplateAddActivity.getParam(this@run.id ?: "", 3))
                })
            }
        }
    }

    private fun addTemplate() {
        // The ids come only from rows currently in the adapter, so unloaded pages contribute
        // nothing.
        val selectList = adapter.data.filter {
            it.isSelect
        }.map {
            it.id
        }
        @Suppress("UNCHECKED_CAST")
        onItemChildClickListener(selectList as List<String>)
    }

    override fun addSuccess() {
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
        finish(rootRefresh, list, adapter)
        // Page 1, whether from refresh or resume, replaces the rows with setList. Later pages
        // append, so page 2 adds its items after page 1's.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    fun onItemClickListener(onItemChildClickListener: (List<String>) -> Unit) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    override fun onResume() {
        super.onResume()
        // Every return to this fragment, including coming back from TemplateAddActivity, reloads
        // from the first page and replaces the current rows.
        page = 1
        loadData()
    }
}
