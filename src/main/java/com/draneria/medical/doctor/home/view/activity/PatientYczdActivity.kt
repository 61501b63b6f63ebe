/*
 * Lists a patient's abnormal-indicator records on the base list screen. Pull-to-refresh reloads
 * through obtainData, and load-more is turned off.
 */
package com.draneria.medical.doctor.home.view.activity

import android.os.Bundle
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.home.contract.PatientYczdContract
import com.draneria.medical.doctor.home.databinding.ActivityPatientYczdBinding
import com.draneria.medical.doctor.home.entity.YczdListEntity
import com.draneria.medical.doctor.home.presenter.PatientYczdPresenter
import com.draneria.medical.doctor.home.view.adapter.PatientYczdAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 患者的异常指标记录
 */
class PatientYczdActivity : BaseMVPListActivity<PatientYczdPresenter, ActivityPatientYczdBinding>(), PatientYczdContract.View {

    private val adapter by lazy { PatientYczdAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The base initView must run first because it provides rootRefresh and recyclerView used
        // below.
        super.initView(savedInstanceState)
        setTitleName("异常指标")
        // The whole list arrives in one call, so paging is turned off and onLoadMore stays empty.
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(this, recyclerView))
        recyclerView.adapter = adapter
    }

    override fun obtainData() {
        presenter.getPatientYczdList(intent.getStringExtra("patientId") ?: "")
    }

    /**
     * A refresh re-runs the same request with the same patientId.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) = obtainData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    override fun getYczdListSuccess(list: List<YczdListEntity>) {
        // The refresh indicator is stopped only here, on success.
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }
}
