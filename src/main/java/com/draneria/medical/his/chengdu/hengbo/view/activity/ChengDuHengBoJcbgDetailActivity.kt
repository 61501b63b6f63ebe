/*
 * Shows one report fetched by the "code" extra. obtainData sends the request, and
 * getJcbgDetailSuccess writes six text fields, showing null values as empty. Callers should build
 * the extras with getParams, so the key matches what obtainData reads.
 */
package com.draneria.medical.his.chengdu.hengbo.view.activity

import android.os.Bundle
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgDetailEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.medical.his.chengdu.hengbo.presenter.ChengDuHengBoHisPresenter
import com.draneria.medical.his.databinding.ChengDuHengBoJcbgDetailActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检查报告详情
 */
class ChengDuHengBoJcbgDetailActivity : BaseMVPActivity<ChengDuHengBoHisPresenter, ChengDuHengBoJcbgDetailActivityBinding>(),
    ChengDuHengBoHisContract.View {
    companion object {
        fun getParams(code: String): Bundle = Bundle().apply { putString("code", code) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检查报告详情")
    }

    override fun obtainData() {
        // A missing extra sends an empty code.
        presenter.getJcbgDetail(intent.getStringExtra("code") ?: "")
    }

    /**
     * Until this callback runs, the fields keep whatever text the layout sets.
     */
    override fun getJcbgDetailSuccess(info: ChengDuHengBoJcbgDetailEntity) {
        binding.tvCode.text = info.code ?: ""
        binding.tvPatientName.text = info.patientName ?: ""
        binding.tvDoctorName.text = info.doctorName ?: ""
        binding.tvDate.text = info.date ?: ""
        binding.tvContent.text = info.content ?: ""
        binding.tvProposal.text = info.proposal ?: ""
    }
}
