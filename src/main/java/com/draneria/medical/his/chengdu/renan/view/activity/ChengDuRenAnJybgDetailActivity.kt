package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.activity.PdfActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnJybgDetailAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnJybgDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检验报告详情
 */
class ChengDuRenAnJybgDetailActivity : BaseMVPActivity<ChengDuRenAnHisPresenter, ChengDuRenAnJybgDetailActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(reportId: String): Bundle = Bundle().apply { putString("reportId", reportId) }
    }

    private var reportId: String = ""

    private val adapter by lazy { ChengDuRenAnJybgDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        reportId = intent.getStringExtra("reportId") ?: ""
        setTitleName("检验报告详情")
        tvBarRight.text = "原始报告"
        tvBarRight.visibility = View.VISIBLE
        tvBarRight.setOnClickListener { presenter.getJybgOriginal(reportId) }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
    }

    override fun obtainData() {
        presenter.getJybgDetail(reportId)
    }

    override fun getJybgDetailSuccess(list: MutableList<ChengDuRenAnJybgDetailEntity>) {
        adapter.setList(list)
    }

    override fun getJybgOriginalSuccess(pdfBase64: String) {
        startActivity(Intent(this, PdfActivity::class.java).apply {
            putExtras(PdfActivity.params(title = "检验报告", base64Url = pdfBase64))
        })
    }
}
