/*
 * Shows the doctor's patient groups in a pull-to-refresh list and opens the group screens from it.
 * initView sets up the status bar and the adapter, requests the list and wires three header
 * buttons. The presenter answers through success, which stops the refresh spinner and replaces the
 * adapter's contents. The list is requested again on every pull and in onResume, so on first
 * display both initView and onResume send a request.
 */
package com.draneria.medical.doctor.patient.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.contract.PatientContract
import com.draneria.medical.doctor.patient.databinding.FragmentPatientBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.presenter.PatientPresenter
import com.draneria.medical.doctor.patient.view.activity.GroupManageActivity
import com.draneria.medical.doctor.patient.view.activity.GroupPersonActivity
import com.draneria.medical.doctor.patient.view.activity.GroupSendActivity
import com.draneria.medical.doctor.patient.view.adapter.PatientAdapter
import com.draneria.mvp.BaseMVPFragment

class PatientFragment : BaseMVPFragment<PatientPresenter, FragmentPatientBinding>(),
    PatientContract.View, OnRefreshLoadMoreListener {

    /**
     * Sent unchanged with every group-list request, whether it comes from initView, a pull or
     * onResume.
     */
    private val peopleFlag = "1"
    /**
     * Created on first use in initAdapter and then kept by the fragment instance.
     */
    private val adapter by lazy { PatientAdapter() }

    override fun obtainData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        ImmersionBar.with(activity).statusBarDarkFont(true).init()
        initAdapter()
        loadData()
        initClick()
    }

    /**
     * One listener serves three header views; the when compares the clicked view against binding
     * views, so any other view falls through and does nothing.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view) {
            binding.tvSearch -> {
                // Reuses the group member screen with only a title and no groupId, unlike item
                // clicks, which pass both.
                startActivity(activity.intent(GroupPersonActivity::class.java) {
                    putExtra("title", "全部患者")
                })
            }
            binding.tvGroupMsg -> {
                startActivity(Intent(activity, GroupSendActivity::class.java))
            }
            binding.tvManageGroup -> {
                startActivity(activity.intent(GroupManageActivity::class.java))
            }
        }
    }

    private fun initClick() {
        binding.tvSearch.setOnClickListener(onClickListener)
        binding.tvGroupMsg.setOnClickListener(onClickListener)
        binding.tvManageGroup.setOnClickListener(onClickListener)
    }

    private fun initAdapter() {
        adapter.setEmptyView(activity.getEmptyView(binding.rootRecycler))
        binding.rootRefresh.setOnRefreshLoadMoreListener(this)
        // getGroupList takes no page argument, so the whole list arrives in one response.
        binding.rootRefresh.setEnableLoadMore(false)
        binding.rootRecycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GroupListEntity
            startActivity(activity.intent(GroupPersonActivity::class.java) {
                putExtra("title", item.name)
                putExtra("groupId", item.id)
            })
        }
    }

    private fun loadData() {
        presenter.getGroupList(peopleFlag)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ends the load-more state at once without fetching, since there is no paging.
        refreshLayout.finishLoadMore()
    }

    override fun success(list: List<GroupListEntity>) {
        // Runs for every response, so it also runs when the request came from initView or onResume
        // rather than a pull.
        binding.rootRefresh.finishRefresh()
        // setList replaces the old contents instead of appending; an empty list brings up the
        // empty view.
        adapter.setList(list)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }
}
