/*
 * Shows a paged, searchable list of a group's patients and returns the ticked ones to the caller.
 * Every query goes through loadData to the presenter with the current page, groupId and
 * patientName. The presenter's success callback replaces or appends adapter rows depending on
 * page. Selection lives in each entity's isSelect flag, so the select-all box, row taps and the
 * counter all read the adapter data. Confirm puts the selected ids, patient info and groupId into
 * the result and finishes.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.SelectPatientContract
import com.draneria.medical.doctor.patient.databinding.ActivityPatientSelectBinding
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.presenter.SelectPatientPresenter
import com.draneria.medical.doctor.patient.view.adapter.PatientSelectAdapter
import com.draneria.medical.doctor.patient_export.entity.PatientInfoEntity
import com.draneria.mvp.BaseMVPListActivity

class PatientSelectActivity :
    BaseMVPListActivity<SelectPatientPresenter, ActivityPatientSelectBinding>(),
    SelectPatientContract.View {
    /**
     * Filled from the launching intent by the ARouter inject call in initView, and null before
     * that.
     */
    @JvmField
    var groupId: String? = null

    @JvmField
    var selectList: ArrayList<String>? = null
    /**
     * The search text sent with every query stays empty until a search is submitted, and refresh
     * and load-more keep it.
     */
    private var patientName = ""
    private var page = 1
    private val adapter: PatientSelectAdapter by lazy { PatientSelectAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_patient_select))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        binding.editSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                patientName = view.text.toString()
                // A new search restarts at page 1, so success replaces the list instead of
                // appending.
                page = 1
                loadData()
                true
            } else {
                false
            }
        }
        binding.flView.setOnClickListener {
            binding.cbAll.isChecked = !binding.cbAll.isChecked
            // This only flips rows loaded so far; success ticks later pages while cbAll stays
            // checked.
            val list = adapter.data.toList()
            list.forEach {
                it.isSelect = binding.cbAll.isChecked
            }
            binding.tvSelectNum.text = String.format(
                getString(R.string.patient_select_person),
                adapter.data.filter { it.isSelect }.size
            )
            adapter.setList(list)
        }
        binding.tvConfirm.setOnClickListener {
            // A null entity id stays null in resultId, while the info list maps every null field
            // to an empty string.
            val resultId = ArrayList(adapter.data.filter { it.isSelect }.map { it.id })
            val info = ArrayList(adapter.data.filter { it.isSelect }.map {
                PatientInfoEntity(
                    id = it.id ?: "",
                    name = it.patientName ?: "",
                    sex = it.sex ?: "",
                    birthday = it.birthday ?: ""
                )
            })
            setResult(Activity.RESULT_OK, intent {
                putStringArrayListExtra(PARAM_ID_LIST, resultId)
                putParcelableArrayListExtra("patient_info", info)
                putExtra(PARAM_GROUP_ID, groupId)
            })
            finish()
        }
    }

    private fun initAdapter() {
        adapter.run {
            // A tap on a row's flView and a tap on the row itself both go to clickItem, and each
            // tap toggles that row.
            addChildClickViewIds(R.id.flView)
            this@PatientSelectActivity.recyclerView.adapter = this
            setOnItemChildClickListener { _, _, position ->
                clickItem(position)
            }
            setOnItemClickListener { _, _, position ->
                clickItem(position)
            }
        }
    }

    private fun clickItem(position: Int) {
        // Any single toggle clears select-all, even when it ticks the row.
        if (binding.cbAll.isChecked) {
            binding.cbAll.isChecked = false
        }
        adapter.data[position].isSelect = !adapter.data[position].isSelect
        binding.tvSelectNum.text = String.format(
            getString(R.string.patient_select_person),
            adapter.data.filter { it.isSelect }.size
        )
        adapter.notifyItemChanged(position)
    }

    private fun loadData() {
        presenter.getPatient(page, groupId, patientName)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each load-more asks for the next page, and success appends it because page is then above
        // 1.
        page += 1
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<GroupPatientEntity>) {
        // Under select-all, newly loaded rows arrive already ticked.
        if (binding.cbAll.isChecked) {
            list.forEach {
                it.isSelect = true
            }
        }
        rootRefresh.finish(list, adapter, com.draneria.base.R.layout.adapter_footer_no_padding)
        // Each row whose id is in the caller's preselected list is ticked, and return@outer only
        // ends the current lambda call, so the scan goes on through the rest of the page.
        selectList?.let {
            it.forEach { str ->
                list.forEach outer@{ item ->
                    if (item.id == str) {
                        item.isSelect = true
                        return@outer
                    }
                }
            }
        }
        // Page 1 replaces the rows and later pages append, so after pages 1 to 3 the adapter holds
        // all three.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
        binding.tvSelectNum.text = String.format(
            getString(R.string.patient_select_person),
            adapter.data.filter { it.isSelect }.size
        )
        // This counts the rows loaded so far, not a server total.
        binding.tvAllNum.text = String.format(getString(R.string.patient_all_num), adapter.data.size)
    }

    companion object {
        const val PARAM_GROUP_ID = "groupId"
        const val PARAM_ID_LIST = "PARAM_ID_LIST"
    }
}
