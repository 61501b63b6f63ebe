/*
 * Lists the entries for the patient named in the "patientId" extra. obtainData asks
 * ChengDuHengBoHisPresenter once, and getJybgListSuccess replaces the adapter's contents. Tapping
 * a row hands the whole entry to ChengDuHengBoJybgDetailActivity, so the detail screen needs no
 * second request. There is no paging or refresh.
 */
package com.draneria.medical.his.chengdu.hengbo.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.hengbo.adapter.ChengDuHengBoJybgAdapter
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoJybgListEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.medical.his.chengdu.hengbo.presenter.ChengDuHengBoHisPresenter
import com.draneria.medical.his.databinding.ChengDuHengBoJybgActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 检验报告
 */
class ChengDuHengBoJybgActivity : BaseMVPActivity<ChengDuHengBoHisPresenter, ChengDuHengBoJybgActivityBinding>(),
    ChengDuHengBoHisContract.View {
    companion object {
        /**
         * The key here must match the one obtainData reads.
         */
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private val adapter by lazy { ChengDuHengBoJybgAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检验报告")
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, ChengDuHengBoJybgDetailActivity::class.java).apply {
                // The whole entry is passed as a Parcelable, so its type must stay Parcelable.
                putExtras(ChengDuHengBoJybgDetailActivity.getParams(adapter.getItem(position)))
            })
        }
    }

    override fun obtainData() {
        presenter.getJybgList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getJybgListSuccess(list: List<ChengDuHengBoJybgListEntity>) {
        adapter.setList(list)
    }
}
