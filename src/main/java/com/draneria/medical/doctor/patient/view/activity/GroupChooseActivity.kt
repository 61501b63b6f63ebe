/*
 * Shows a GroupSelectAdapter list with load more turned off and a select-all row. Tapping flView
 * flips cbAll and records the new state in isSelectType as 1 or 0. It then copies that state onto
 * every item's isSelect before redrawing the whole list. initView injects router extras and sets
 * up the adapter.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupChooseContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupSelectBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.presenter.GroupChoosePresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.mvp.BaseMVPListActivity

class GroupChooseActivity : BaseMVPListActivity<GroupChoosePresenter, ActivityGroupSelectBinding>(),
    GroupChooseContract.View {

    /** 是否全选 1：是 0：否 */
    private var isSelectType = 0

    private val radioList = mutableMapOf<String, List<GroupPatientEntity>>()
    private val allList = mutableListOf<GroupPatientEntity>()
    private val adapter by lazy { GroupSelectAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        setTitleName("选择患者")

        initAdapter()
    }

    override fun obtainData() {
        binding.flView.setOnClickListener {
            // Flipping cbAll first means the checks below read its new state. For example,
            // unchecked becomes checked, isSelectType becomes 1 and every row is selected.
            binding.cbAll.isChecked = !binding.cbAll.isChecked

            if (binding.cbAll.isChecked) {
                isSelectType = 1
            } else {
                isSelectType = 0
            }

            // This covers every row now in the adapter, overriding individual choices; rows set
            // into the adapter later are not changed.
            for (data in adapter.data) {
                data.isSelect = binding.cbAll.isChecked
            }

            adapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // With load more off, scrolling does not reach onLoadMore.
        rootRefresh.setEnableLoadMore(false)
        adapter.addChildClickViewIds(R.id.flView)
        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { baseQuickAdapter, _, i ->
        }

        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->

        }
    }

    private fun loadData(page: Int) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun getGroupList(entity: List<GroupListEntity>) {

    }

    override fun getGroupPatient(list: List<GroupPatientEntity>) {

    }

    override fun patientAllList(entity: List<GroupPatientEntity>) {
    }


}
