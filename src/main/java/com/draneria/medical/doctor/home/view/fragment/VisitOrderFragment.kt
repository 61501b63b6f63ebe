/*
 * Shows one tab of follow-up orders for a patient; instance stores the tab position and patientId
 * as arguments. The first request and each return to the screen happen in onResume, which resets
 * page to 1, while refresh and load more adjust page before calling load. success replaces the
 * rows for page 1 and appends them for later pages, and tapping a row opens the order in
 * AddVisitActivity.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.finish
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitOrderContract
import com.draneria.medical.doctor.home.databinding.FragmentVisitOrderBinding
import com.draneria.medical.doctor.home.presenter.VisitOrderPresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitActivity
import com.draneria.medical.doctor.home.view.adapter.VisitOrderAdapter
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 随访单分页：position 0 全部，其余为状态 position - 1（0 待确认 1 进行中 2 已完成）
 */
class VisitOrderFragment : BaseMVPListFragment<VisitOrderPresenter, FragmentVisitOrderBinding>(), VisitOrderContract.View {

    companion object {
        fun instance(position: Int, patientId: String) = VisitOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("patientId", patientId)
            }
        }
    }

    private var page = 1
    private val adapter by lazy { VisitOrderAdapter() }
    /**
     * Position 0 becomes null, meaning no status filter, and a position n above 0 becomes n - 1,
     * so position 3 asks for status 2; missing arguments also give null.
     */
    private val status get() = arguments?.getInt("position")?.takeIf { it > 0 }?.minus(1)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        adapter.setEmptyView(activity.getEmptyView(recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The order's own status and id go to AddVisitActivity.params along with the constant
            // 2.
            startActivity(activity.intent(AddVisitActivity::class.java) {
                putExtras(AddVisitActivity.params(2, item.orderStatus, item.id))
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
     * A missing patientId is sent as an empty string.
     */
    private fun load() = presenter.getVisitOrder(this, page, status, arguments?.getString("patientId") ?: "")

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        load()
    }

    override fun success(list: List<DocOrderListVo>) {
        rootRefresh.finish(list, adapter)
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }
}
