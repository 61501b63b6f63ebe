/*
 * Shows the orders for one consultType and one month in a list, reloading when the user picks
 * another month. The calendar field holds the selected month; loadData formats it as yyyy-MM and
 * asks the presenter. The presenter's success callback ends the refresh and replaces the adapter's
 * list. Tapping a row opens IncomeOrderActivity with that row's order id and the consultType.
 */
package com.draneria.medical.doctor.mine.view.fragment

import android.os.Bundle
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.contract.IncomeDetailContract
import com.draneria.medical.doctor.mine.databinding.FragmentIncomeDetailBinding
import com.draneria.medical.doctor.mine.entity.OrderEntity
import com.draneria.medical.doctor.mine.presenter.IncomeDetailPresenter
import com.draneria.medical.doctor.mine.view.activity.IncomeOrderActivity
import com.draneria.medical.doctor.mine.view.adapter.IncomeDetailAdapter
import com.draneria.medical.doctor.mine.view.dialog.showYearMonth
import com.draneria.mvp.BaseMVPListFragment
import java.util.Calendar

class IncomeDetailFragment(
    private val consultType: Int = 0
) :
    BaseMVPListFragment<IncomeDetailPresenter, FragmentIncomeDetailBinding>(),
    IncomeDetailContract.View {
    private val adapter: IncomeDetailAdapter by lazy { IncomeDetailAdapter() }
    private val calendar = Calendar.getInstance()
    override fun initView(view: android.view.View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The calendar starts at the current time, so a load made before any pick asks for the
        // current month.
        calendar.time = TimeUtils.getNowDate()
    }

    override fun obtainData() {
        initAdapter()
        loadData()
        binding.tvMonth.text = "本月"

        binding.tvMonth.setOnClickListener {
            MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).also {
                it.showYearMonth(true) { year, month ->
                    binding.tvMonth.text = "${month}月"
                    // The day is set to 1 before the month so that a day such as 31 cannot roll
                    // the date into the next month when a shorter month is set.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month - 1)
                    loadData()
                }
                it.show()
            }
        }
    }

    private fun initAdapter() {
        // Load more is turned off; onLoadMore would only repeat the same month's request.
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity: OrderEntity = adapter.getItem(position) as OrderEntity
            startActivity(activity.intent(IncomeOrderActivity::class.java) {
                // conId is sent when it is not null; otherwise orderId is sent.
                putExtra("orderId", entity.conId ?: entity.orderId)
                putExtra("consultType", consultType)
            })
        }
    }

    private fun loadData() {
        presenter.orderDetail(
            consultType,
            TimeUtils.date2String(calendar.time, "yyyy-MM")
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun success(entity: MutableList<OrderEntity>) {
        rootRefresh.finishRefresh()
        // setList replaces the whole list rather than appending to it.
        adapter.setList(entity)
    }
}
