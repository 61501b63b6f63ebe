/*
 * Shows the detail rows of one report in a single RecyclerView and lets the user open the original
 * report as a PDF. The isJcbg extra stays fixed for the activity's life. It picks which adapter is
 * attached, which detail call obtainData makes on the presenter, and which original-report call
 * the right title-bar button makes. Both original-report success callbacks go through openPdf.
 * openPdf starts PdfActivity with the base64 payload and the same title shown in the bar.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJcbgDetailAdapter
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJybgDetailAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnJybgDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检验报告详情；isJcbg 时为检查报告详情（同一页面，换列表与接口）
 */
class ChengDuRenAnJybgDetailActivity : BaseMVPActivity<ChengDuRenAnHisPresenter, ChengDuRenAnJybgDetailActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        /**
         * The keys must match the ones read in initView and by isJcbg. Leaving isJcbg at its
         * default of false gives the 检验报告 variant.
         */
        fun getParams(reportId: String, isJcbg: Boolean = false): Bundle =
            Bundle().apply { putString("reportId", reportId); putBoolean("isJcbg", isJcbg) }
    }

    private var reportId: String = ""
    /**
     * Read lazily from the intent on first use, so the value never changes afterwards. A missing
     * extra reads as false.
     */
    private val isJcbg by lazy { intent.getBooleanExtra("isJcbg", false) }
    private val title by lazy { if (isJcbg) "检查报告" else "检验报告" }

    private val jybgAdapter by lazy { ChengDuRenAnJybgDetailAdapter() }
    private val jcbgAdapter by lazy { ChengDuRenAnJcbgDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves reportId empty, and that empty id is still passed to every
        // presenter call below.
        reportId = intent.getStringExtra("reportId") ?: ""
        setTitleName("${title}详情")
        tvBarRight.text = "原始报告"
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener { if (isJcbg) presenter.getJcbgOriginal(reportId) else presenter.getJybgOriginal(reportId) }
        // Only this adapter is attached to the list, so rows delivered to the other adapter are
        // never shown.
        val adapter: BaseQuickAdapter<*, *> = if (isJcbg) jcbgAdapter else jybgAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
    }

    override fun obtainData() {
        // Depends on the reportId read in initView, so it must run after initView.
        if (isJcbg) presenter.getJcbgDetail(reportId) else presenter.getJybgDetail(reportId)
    }

    override fun getJybgDetailSuccess(list: MutableList<ChengDuRenAnJybgDetailEntity>) {
        // setList replaces any earlier rows rather than appending to them.
        jybgAdapter.setList(list)
    }

    override fun getJcbgDetailSuccess(list: MutableList<ChengDuRenAnJcbgDetailEntity>) {
        jcbgAdapter.setList(list)
    }

    override fun getJybgOriginalSuccess(pdfBase64: String) = openPdf(pdfBase64)

    override fun getJcbgOriginalSuccess(pdfBase64: String) = openPdf(pdfBase64)

    /**
     * The title passed on here is the same "检查报告" or "检验报告" text used for the page title.
     */
    private fun openPdf(pdfBase64: String) {
        startActivity(Intent(this, PdfActivity::class.java).apply {
            putExtras(PdfActivity.params(title = title, base64Url = pdfBase64))
        })
    }
}
