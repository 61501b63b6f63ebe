/*
 * Lists the entries for the patient named in the "patientId" extra. obtainData asks the shared
 * ChengDuHengBoHisPresenter once, and getJcbgListSuccess replaces the adapter's contents. Tapping
 * a row opens ChengDuHengBoJcbgDetailActivity with that row's code. There is no paging or refresh,
 * and callers should build the extras with getParams so the key matches.
 */
package com.draneria.medical.his.chengdu.hengbo.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.hengbo.adapter.ChengDuHengBoJcbgAdapter
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJcbgListEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.medical.his.chengdu.hengbo.presenter.ChengDuHengBoHisPresenter
import com.draneria.medical.his.databinding.ChengDuHengBoJcbgActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检查报告
 */
class ChengDuHengBoJcbgActivity : BaseMVPActivity<ChengDuHengBoHisPresenter, ChengDuHengBoJcbgActivityBinding>(),
    ChengDuHengBoHisContract.View {
    companion object {
        /**
         * The key here must match the one obtainData reads.
         */
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private val adapter by lazy { ChengDuHengBoJcbgAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检查报告")
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ChengDuHengBoJcbgDetailActivity::class.java).apply {
                // A null code is passed as "", so the detail screen still sends a request, with an
                // empty code.
                putExtras(ChengDuHengBoJcbgDetailActivity.getParams(adapter.getItem(position).code ?: ""))
            })
        }
    }

    override fun obtainData() {
        // A missing extra sends an empty patient id.
        presenter.getJcbgList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getJcbgListSuccess(list: List<ChengDuHengBoJcbgListEntity>) {
        adapter.setList(list)
    }
}
