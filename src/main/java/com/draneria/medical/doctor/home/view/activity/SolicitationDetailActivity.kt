/*
 * Lists the patient cases uploaded to one case collection, whose id arrives as an extra. It uses
 * the base list screen with refresh only.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.home.contract.SolicitationDetailContract
import com.draneria.medical.doctor.home.databinding.ActivitySolicitationDetailBinding
import com.draneria.medical.doctor.home.entity.SolicitationDetailEntity
import com.draneria.medical.doctor.home.presenter.SolicitationDetailPresenter
import com.draneria.medical.doctor.home.view.adapter.SolicitationDetailAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 已参加的病例征集：上传的患者病例
 */
class SolicitationDetailActivity : BaseMVPListActivity<SolicitationDetailPresenter, ActivitySolicitationDetailBinding>(), SolicitationDetailContract.View {

    private val adapter by lazy { SolicitationDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The base initView must run first because it provides rootRefresh and recyclerView.
        super.initView(savedInstanceState)
        setTitleName("病例征集详情")
        // The presenter returns the whole list at once, so load-more is disabled and onLoadMore
        // does nothing.
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(this, recyclerView))
        recyclerView.adapter = adapter
    }

    override fun obtainData() {
        // A missing id is sent to the presenter as an empty string; refresh repeats this same
        // call.
        presenter.detail(intent.getStringExtra("id") ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = obtainData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun success(list: List<SolicitationDetailEntity>) {
        // The refresh indicator is stopped only on success.
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }
}
