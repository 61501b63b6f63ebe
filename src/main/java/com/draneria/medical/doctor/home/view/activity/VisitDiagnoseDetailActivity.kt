/*
 * Requests one questionnaire record by the "id" extra. On success it shows the record's title and
 * description and hands its subjects to the list adapter. The adapter is attached in initView
 * before any data arrives, so success only replaces its contents.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.medical.doctor.home.contract.VisitDiagnoseDetailContract
import com.draneria.medical.doctor.home.databinding.ActivityVisitDiagnoseDetailBinding
import com.draneria.medical.doctor.home.entity.VisitDiagnoseEntity
import com.draneria.medical.doctor.home.presenter.VisitDiagnoseDetailPresenter
import com.draneria.medical.doctor.home.view.adapter.VisitDiagnoseDetailAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 患者填写的问诊表（id 为答卷记录）：标题、说明与每题的回答
 */
class VisitDiagnoseDetailActivity : BaseMVPActivity<VisitDiagnoseDetailPresenter, ActivityVisitDiagnoseDetailBinding>(),
    VisitDiagnoseDetailContract.View {

    /**
     * Created on first access, which happens in initView.
     */
    private val adapter by lazy { VisitDiagnoseDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("问诊表")
        binding.rvContent.adapter = adapter
    }

    override fun obtainData() {
        // A missing id is sent as an empty string.
        presenter.getVisitDiagnoseDetail(intent.getStringExtra("id") ?: "", this)
    }

    override fun success(entity: VisitDiagnoseEntity) {
        binding.tvName.text = entity.title
        binding.tvContent.text = entity.description
        adapter.setList(entity.subjects)
    }
}
