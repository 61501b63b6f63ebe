/*
 * Lists visit records for the patient named in the "patientId" extra. obtainData asks
 * ChengDuHengBoHisPresenter once, and getSzxxListSuccess replaces the adapter's contents. Rows
 * have no click action, and there is no paging or refresh.
 */
package com.draneria.medical.his.chengdu.hengbo.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.hengbo.adapter.ChengDuHengBoSzxxAdapter
import com.draneria.medical.his.chengdu.hengbo.bean.ChengDuHengBoSzxxListEntity
import com.draneria.medical.his.chengdu.hengbo.contract.ChengDuHengBoHisContract
import com.draneria.medical.his.chengdu.hengbo.presenter.ChengDuHengBoHisPresenter
import com.draneria.medical.his.databinding.ChengDuHengBoSzxxActivityBinding
import com.draneria.mvp.BaseMVPActivity

/**
 * 就诊记录
 */
class ChengDuHengBoSzxxActivity : BaseMVPActivity<ChengDuHengBoHisPresenter, ChengDuHengBoSzxxActivityBinding>(),
    ChengDuHengBoHisContract.View {
    companion object {
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private val adapter by lazy { ChengDuHengBoSzxxAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("就诊记录")
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        adapter.setEmptyView(getEmptyView(binding.rvContent))
    }

    override fun obtainData() {
        // A missing extra sends an empty patient id.
        presenter.getSzxxList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getSzxxListSuccess(list: List<ChengDuHengBoSzxxListEntity>) {
        adapter.setList(list)
    }
}
