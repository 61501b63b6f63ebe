/*
 * Lists a patient's consultation records from the patientId extra, and each getSzxxListSuccess
 * replaces the list. Tapping a record opens SzxxInfoActivity for that record.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.PatientSzxxContract
import com.draneria.medical.doctor.home.databinding.ActivityPatientSzxxBinding
import com.draneria.medical.doctor.home.entity.SzxxListEntity
import com.draneria.medical.doctor.home.presenter.PatientSzxxPresenter
import com.draneria.medical.doctor.home.view.adapter.PatientSzxxAdapter
import com.draneria.mvp.BaseMVPActivity

/**
 * 患者的实诊信息（问诊记录）；点一条看其病历与处方
 */
class PatientSzxxActivity : BaseMVPActivity<PatientSzxxPresenter, ActivityPatientSzxxBinding>(), PatientSzxxContract.View {

    private val adapter by lazy { PatientSzxxAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleName("实诊信息")
        binding.mrvSzxx.layoutManager = LinearLayoutManager(this)
        // The empty view is attached before any data, so it is what shows when the returned list
        // is empty.
        adapter.setEmptyView(getEmptyView(binding.mrvSzxx))
        binding.mrvSzxx.adapter = adapter
        // Passes the tapped item's id, read from the current adapter data at click time.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(intent(SzxxInfoActivity::class.java) { putExtra("id", adapter.getItem(position).id) })
        }
    }

    override fun obtainData() {
        // A missing patientId is sent to the presenter as an empty string.
        presenter.getPatientSzxxList(intent.getStringExtra("patientId") ?: "")
    }

    override fun getSzxxListSuccess(list: List<SzxxListEntity>) {
        adapter.setList(list)
    }
}
