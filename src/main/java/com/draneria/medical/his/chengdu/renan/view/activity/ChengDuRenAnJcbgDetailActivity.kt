package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJcbgDetailAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnJybgDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检查报告详情
 */
class ChengDuRenAnJcbgDetailActivity : BaseMVPActivity<ChengDuRenAnHisPresenter, ChengDuRenAnJybgDetailActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(reportId: String): Bundle = Bundle().apply { putString("reportId", reportId) }
    }

    private var reportId: String = ""

    private val adapter by lazy { ChengDuRenAnJcbgDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        reportId = intent.getStringExtra("reportId") ?: ""
        setTitleName("检查报告详情")
        tvBarRight.text = "原始报告"
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener { presenter.getJcbgOriginal(reportId) }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
    }

    override fun obtainData() {
        presenter.getJcbgDetail(reportId)
    }

    override fun getJcbgDetailSuccess(list: MutableList<ChengDuRenAnJcbgDetailEntity>) {
        adapter.setList(list)
    }

    override fun getJcbgOriginalSuccess(pdfBase64: String) {
        startActivity(Intent(this, PdfActivity::class.java).apply {
            putExtras(PdfActivity.params(title = "检查报告", base64Url = pdfBase64))
        })
    }
}
