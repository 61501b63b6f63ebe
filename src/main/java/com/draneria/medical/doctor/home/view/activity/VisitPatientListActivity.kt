/*
 * Lists follow-up patients, taken either from a parcelable list passed through params or, when
 * none was passed, from presenter.getVisitPatient. Both paths end in success, which stops the
 * refresh spinner and replaces the list. Pull-to-refresh reruns obtainData, so a passed list is
 * mapped again rather than fetched. Tapping a row opens VisitOrderActivity filtered to that
 * patient's id.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitPatientListContract
import com.draneria.medical.doctor.home.databinding.ActivityVisitPatientListBinding
import com.draneria.medical.doctor.home.entity.VisitPatientEntity
import com.draneria.medical.doctor.home.presenter.VisitPatientListPresenter
import com.draneria.medical.doctor.home.view.adapter.VisitAddPatientListWidthAdapter
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 随访患者列表：给定的随访对象，或（未给定时）随访单上的全部患者；点开看该患者的随访单
 */
class VisitPatientListActivity : BaseMVPListActivity<VisitPatientListPresenter, ActivityVisitPatientListBinding>(),
    VisitPatientListContract.View {

    companion object {
        /**
         * Copies into an ArrayList because the Bundle stores parcelable lists as ArrayList.
         */
        fun params(list: List<PatientInfoEntity>) = Bundle().apply { putParcelableArrayList("patients", ArrayList(list)) }
    }

    private val adapter by lazy { VisitAddPatientListWidthAdapter() }
    /**
     * This is null only when there is no "patients" extra; an empty passed list is not null and
     * shows the empty view.
     */
    private val given by lazy { intent.getParcelableArrayListExtra<PatientInfoEntity>("patients") }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("随访患者")
        // Load-more is turned off, which is why onLoadMore is empty.
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(this, recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(intent(VisitOrderActivity::class.java) {
                putExtras(VisitOrderActivity.params(adapter.getItem(position).patientId))
            })
        }
    }

    override fun obtainData() {
        val list = given
        // A passed list is converted field by field. The sex string is parsed to Int, and
        // non-numeric text gives 0: "1" becomes 1, while "" becomes 0.
        if (list == null) presenter.getVisitPatient(this)
        else success(list.map { VisitPatientEntity(birthday = it.birthday, name = it.name, patientId = it.id, sex = it.sex.toIntOrNull() ?: 0) })
    }

    /**
     * Refresh goes through the same branch as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        obtainData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Stops the refresh spinner on both paths, including the one that never fetched.
     */
    override fun success(list: List<VisitPatientEntity>) {
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }
}
