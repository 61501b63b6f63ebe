/*
 * Shows a paged list for the patient in the "patientId" extra. obtainData and onRefresh ask the
 * presenter with true for a fresh list, and onLoadMore asks with false. getJybgListSuccess
 * replaces or appends rows and allows load more only while isHasMore holds. Tapping a row opens
 * ChengDuRenAnJybgDetailActivity for its reportId. Tapping tvLook asks for the original report
 * instead, and getJybgOriginalSuccess opens the returned Base64 PDF in PdfActivity.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.R
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJybgAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgListEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnJybgActivityBinding
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 检验报告列表
 */
class ChengDuRenAnJybgActivity : BaseMVPListActivity<ChengDuRenAnHisPresenter, ChengDuRenAnJybgActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private var patientId: String = ""

    private val adapter by lazy { ChengDuRenAnJybgAdapter() }

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        patientId = intent.getStringExtra("patientId") ?: ""
        setTitleName("检验报告")
        recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView(recyclerView))
        // Only tvLook is registered, so a tap anywhere else on the row falls through to the row
        // click below.
        adapter.addChildClickViewIds(R.id.tvLook)
        adapter.setOnItemChildClickListener { _, _, position ->
            //原始报告
            presenter.getJybgOriginal(adapter.getItem(position).reportId ?: "")
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ChengDuRenAnJybgDetailActivity::class.java).apply {
                // Only the id is passed, with no flag, unlike the list in
                // ChengDuRenAnJcbgActivity.
                putExtras(ChengDuRenAnJybgDetailActivity.getParams(adapter.getItem(position).reportId ?: ""))
            })
        }
    }

    override fun obtainData() {
        presenter.getJybgList(patientId, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getJybgList(patientId, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getJybgList(patientId, false)
    }

    override fun getJybgListSuccess(list: MutableList<ChengDuRenAnJybgListEntity>, isRefresh: Boolean, isHasMore: Boolean) {
        // A refresh replaces the rows, and load more appends to the end.
        if (isRefresh) adapter.setList(list) else adapter.addData(list)
        // Load more is turned off when the presenter reports no further data.
        rootRefresh.setEnableLoadMore(isHasMore)
    }

    override fun getJybgOriginalSuccess(pdfBase64: String) {
        startActivity(Intent(this, PdfActivity::class.java).apply {
            // The Base64 text goes to PdfActivity as is, under the title "检验报告".
            putExtras(PdfActivity.params(title = "检验报告", base64Url = pdfBase64))
        })
    }
}
