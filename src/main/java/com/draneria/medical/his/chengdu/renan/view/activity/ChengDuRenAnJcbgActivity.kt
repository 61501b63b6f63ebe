/*
 * Shows a paged list for the patient in the "patientId" extra. obtainData and onRefresh ask the
 * presenter with true for a fresh list, and onLoadMore asks with false for the next part.
 * getJcbgListSuccess then replaces or appends rows and allows load more only while isHasMore
 * holds. The screen reuses the ChengDuRenAnJybg layout and opens ChengDuRenAnJybgDetailActivity
 * with the flag true for a row's reportId.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJcbgAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnJybgActivityBinding
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 检查报告列表
 */
class ChengDuRenAnJcbgActivity : BaseMVPListActivity<ChengDuRenAnHisPresenter, ChengDuRenAnJybgActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private var patientId: String = ""

    private val adapter by lazy { ChengDuRenAnJcbgAdapter() }

    /**
     * The binding root is given to the list base class; recyclerView and rootRefresh are not
     * declared in this class.
     */
    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The id is stored once here, so refresh and load more reuse the same patient.
        patientId = intent.getStringExtra("patientId") ?: ""
        setTitleName("检查报告")
        recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView(recyclerView))
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ChengDuRenAnJybgDetailActivity::class.java).apply {
                // The true flag tells the shared detail screen which kind of report it is opening;
                // the other list passes only the id.
                putExtras(ChengDuRenAnJybgDetailActivity.getParams(adapter.getItem(position).reportId ?: "", true))
            })
        }
    }

    override fun obtainData() {
        presenter.getJcbgList(patientId, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getJcbgList(patientId, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getJcbgList(patientId, false)
    }

    override fun getJcbgListSuccess(list: MutableList<ChengDuRenAnJcbgListEntity>, isRefresh: Boolean, isHasMore: Boolean) {
        // A refresh replaces the rows, and load more appends; two pages of 10 rows show 20.
        if (isRefresh) adapter.setList(list) else adapter.addData(list)
        // Load more is turned off when the presenter reports no further data.
        rootRefresh.setEnableLoadMore(isHasMore)
    }
}
