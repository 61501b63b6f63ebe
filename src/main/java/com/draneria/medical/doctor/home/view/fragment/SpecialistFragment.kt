/*
 * Shows one tab of specialist consultation orders, chosen by the status and conId arguments set in
 * newInstance. Every onResume resets page to 1 and reloads. obtainData is left empty, so that is
 * where the first request is made, and it also refreshes the list after returning from the detail
 * or chat screen. Refresh and load more set page before calling load, and onSpecialistList
 * replaces or appends rows by that page.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.SpecialistContract
import com.draneria.medical.doctor.home.databinding.FragmentSpecialistBinding
import com.draneria.medical.doctor.home.entity.SpecialistDto
import com.draneria.medical.doctor.home.presenter.SpecialistPresenter
import com.draneria.medical.doctor.home.view.activity.SpecialistChatActivity
import com.draneria.medical.doctor.home.view.activity.SpecialistDetailActivity
import com.draneria.medical.doctor.home.view.adapter.SpecialistAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 专家会诊单分页（0 全部，其余为状态 + 1）；待确认的进详情接受/拒绝，其余进会诊室
 */
class SpecialistFragment : BaseMVPListFragment<SpecialistPresenter, FragmentSpecialistBinding>(), SpecialistContract.View {

    companion object {
        fun newInstance(position: Int, conId: String?) = SpecialistFragment().apply {
            arguments = Bundle().apply {
                putInt("status", position)
                putString("conId", conId)
            }
        }
    }

    private var page = 1
    private val adapter by lazy { SpecialistAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Status 0 items open the detail screen and every other status opens the chat screen;
            // both receive only the item id.
            startActivity(if (item.status == 0) activity.intent(SpecialistDetailActivity::class.java) {
                putExtra("id", item.id)
            } else activity.intent(SpecialistChatActivity::class.java) {
                putExtra("id", item.id)
            })
        }
    }

    override fun obtainData() {
    }

    override fun onResume() {
        super.onResume()
        page = 1
        load()
    }

    /**
     * Missing arguments fall back to status 0 and a null conId.
     */
    private fun load() =
        presenter.getSpecialistList(this, page, arguments?.getInt("status") ?: 0, arguments?.getString("conId"))

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        load()
    }

    override fun onSpecialistList(list: List<SpecialistDto>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the list so a reload drops old rows; later pages append.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }
}
