/*
 * Shows a paged invite list for the type given at construction, which defaults to 1. Its first
 * load comes from obtainData, and later loads come from onRefresh and onLoadMore through loadData
 * to the presenter. The presenter answers through success, which replaces the rows on page 1 and
 * appends them on higher pages.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.InviteContract
import com.draneria.medical.doctor.home.databinding.FragmentInviteBinding
import com.draneria.medical.doctor.home.entity.InviteEntity
import com.draneria.medical.doctor.home.presenter.InvitePresenter
import com.draneria.medical.doctor.home.view.adapter.InviteAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 邀请页面
 */
class InviteFragment(private val type: Int = 1) :
    BaseMVPListFragment<InvitePresenter, FragmentInviteBinding>(),
    InviteContract.View {

    /**
     * Starts at 1, so the first obtainData load takes the replace branch in success.
     */
    private var page = 1

    private val adapter: InviteAdapter by lazy {
        InviteAdapter(false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
    }

    private fun loadData() {
        presenter.inviteList(page, type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<InviteEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, two onLoadMore calls after the first load give page 3, and each of those
        // responses is appended.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
