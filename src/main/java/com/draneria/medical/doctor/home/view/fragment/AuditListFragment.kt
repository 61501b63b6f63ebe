/*
 * Lists prescriptions for the audit status kept in the fragment arguments, requesting them by page
 * and status through the presenter. The same status is handed to the adapter, so rows can be drawn
 * for that status. Tapping a row or its button opens the detail screen with the row's id, status
 * and checkStatus, and an OK result from it triggers a refresh. Refresh asks for page 1, and the
 * reply replaces the list unless the page is past 1.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.AuditListContract
import com.draneria.medical.doctor.home.databinding.FragmentAuditListBinding
import com.draneria.medical.doctor.home.entity.AuditListEntity
import com.draneria.medical.doctor.home.presenter.AuditListPresenter
import com.draneria.medical.doctor.home.view.activity.AuditDetailActivity
import com.draneria.medical.doctor.home.view.adapter.AuditListAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 处方审核列表（1 待审核 2 已通过 3 未通过）
 */
class AuditListFragment() :
    BaseMVPListFragment<AuditListPresenter, FragmentAuditListBinding>(), AuditListContract.View {

    /**
     * The no-argument constructor is what the system uses on re-creation; keeping status in the
     * arguments lets it survive that.
     */
    constructor(status: Int) : this() { arguments = bundleOf("status" to status) }

    private val status get() = requireArguments().getInt("status")

    private var page: Int = 1
    /**
     * Declared before adapter and initialized at construction, so the result launcher is
     * registered before the fragment is created.
     */
    private val detailLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            rootRefresh.autoRefresh(500)
        }
    }
    /**
     * Lazy, so requireArguments is only reached once the fragment has its arguments, not during
     * construction.
     */
    private val adapter: AuditListAdapter by lazy { AuditListAdapter(status) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.auditList(page, status)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Load-more is switched off on the refresh layout; onLoadMore below only runs if something
        // turns it on again.
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.itemBtn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity: AuditListEntity =
                adapter.getItem(position) as AuditListEntity
            // Only itemBtn is registered, so this branch handles every child click; the whole-row
            // listener below sends the same three extras.
            when (view.id) {
                R.id.itemBtn -> {
                    detailLaunch.launch(activity.intent(AuditDetailActivity::class.java) {
                        putExtra("id", entity.id)
                        putExtra("status", entity.status)
                        putExtra("checkStatus", entity.checkStatus)
                    })
                }
            }
        }
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity: AuditListEntity =
                adapter.getItem(position) as AuditListEntity
            detailLaunch.launch(activity.intent(AuditDetailActivity::class.java) {
                putExtra("id", entity.id)
                putExtra("status", entity.status)
                putExtra("checkStatus", entity.checkStatus)
            })
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun success(list: List<AuditListEntity>) {
        rootRefresh.finish(list, adapter)
        // With load-more off, page is normally 1 here and each reply replaces the list.
        if(page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
