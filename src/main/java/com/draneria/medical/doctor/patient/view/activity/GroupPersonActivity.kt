/*
 * Shows one group's patients as a list, filtered by an optional name search, and opens a patient's
 * detail screen when a row is tapped. initView injects the route extras, sets the title and
 * attaches the adapter. obtainData then loads the first page and wires the search key to reload.
 * The shared page counter is set by refresh and load-more and read by success, which either
 * replaces the list or appends to it.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.contract.GroupPersonContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupPersonBinding
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.presenter.GroupPersonPresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupPersonAdapter
import com.draneria.mvp.BaseMVPListActivity

class GroupPersonActivity : BaseMVPListActivity<GroupPersonPresenter, ActivityGroupPersonBinding>(),
    GroupPersonContract.View {

    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var patientName: String? = null

    @Autowired
    @JvmField
    var groupId: String? = null

    private var page = 1

    private val adapter: GroupPersonAdapter by lazy {
        GroupPersonAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must run before the title is read on the next line, or title is still null and
        // the fallback string is shown.
        ARouter.getInstance().inject(this)
        titleName = title ?: "默认分组"
        initAdapter()
        // Load-more starts disabled, so pages after the first are requested only if loading more
        // is turned on elsewhere.
        rootRefresh.setEnableLoadMore(false)
    }

    override fun obtainData() {
        loadData()
        binding.editSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                patientName = view.text.toString()
                loadData()
                true
            } else false
        }
    }

    override fun initListLayout(): View = binding.root


    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GroupPatientEntity
            startActivity(intent(PatientDetailActivity::class.java) {
                // The detail screen gets the row entity's id under the key patientId.
                putExtra("patientId", item.id)
            })
        }
    }

    private fun loadData() {
        // groupId and patientName may be null; they are passed to the presenter unchanged.
        presenter.getPatient(page, groupId, patientName)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so success sees a value above 1 and appends the
        // rows.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: MutableList<GroupPatientEntity>) {
        rootRefresh.finish(list, adapter)
        // For example, a refresh sets page to 1 and the result replaces all rows, while a result
        // for page 2 is added after the existing ones.
        if (page > 1) adapter.addData(list)
        else adapter.setList(list)
    }
}
