/*
 * Lists a patient's lab test reports. The patientId extra goes to the presenter, and each
 * getJybgListSuccess replaces the adapter's whole list.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.home.contract.PatientJybgContract
import com.draneria.medical.doctor.home.databinding.ActivityPatientJybgBinding
import com.draneria.medical.doctor.home.entity.JybgListEntity
import com.draneria.medical.doctor.home.presenter.PatientJybgPresenter
import com.draneria.medical.doctor.home.view.adapter.PatientJybgAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 患者的检验报告
 */
class PatientJybgActivity : BaseMVPActivity<PatientJybgPresenter, ActivityPatientJybgBinding>(), PatientJybgContract.View {

    private val adapter by lazy { PatientJybgAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检验报告")
        binding.mrvJybg.layoutManager = LinearLayoutManager(this)
        // The empty view is attached before any data, so it is what shows when the returned list
        // is empty.
        adapter.setEmptyView(getEmptyView(binding.mrvJybg))
        binding.mrvJybg.adapter = adapter
    }

    override fun obtainData() {
        // A missing patientId is sent to the presenter as an empty string.
        presenter.getPatientJybgList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getJybgListSuccess(list: List<JybgListEntity>) {
        adapter.setList(list)
    }
}
