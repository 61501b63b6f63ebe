/*
 * Lists a patient's examination reports. The patientId extra goes to the presenter, and each
 * getJcbgListSuccess replaces the adapter's whole list.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.home.contract.PatientJcbgContract
import com.draneria.medical.doctor.home.databinding.ActivityPatientJcbgBinding
import com.draneria.medical.doctor.home.entity.JcbgListEntity
import com.draneria.medical.doctor.home.presenter.PatientJcbgPresenter
import com.draneria.medical.doctor.home.view.adapter.PatientJcbgAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 患者的检查报告
 */
class PatientJcbgActivity : BaseMVPActivity<PatientJcbgPresenter, ActivityPatientJcbgBinding>(), PatientJcbgContract.View {

    private val adapter by lazy { PatientJcbgAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("检查报告")
        binding.mrvJcbg.layoutManager = LinearLayoutManager(this)
        // The empty view is attached before any data, so it shows until a non-empty list arrives
        // and again whenever an empty list replaces the data.
        adapter.setEmptyView(getEmptyView(binding.mrvJcbg))
        binding.mrvJcbg.adapter = adapter
    }

    override fun obtainData() {
        // A missing patientId is sent to the presenter as an empty string.
        presenter.getPatientJcbgList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getJcbgListSuccess(list: List<JcbgListEntity>) {
        adapter.setList(list)
    }
}
