/*
 * Shows the income summary and record list from one presenter request. initView pads the status
 * bar, configures the list and calls incomeDetail, and the presenter answers through
 * incomeSuccess, which fills month revenue, order count, total revenue and the rows. Refresh and
 * load-more are disabled, yet their callbacks re-run the same request. obtainData wires the back
 * and detail buttons.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.draneria.base.utils.f2y
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.setSpanSize
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.IncomeContract
import com.draneria.medical.doctor.mine.databinding.ActivityIncomeBinding
import com.draneria.medical.doctor.mine.entity.IncomeEntity
import com.draneria.medical.doctor.mine.presenter.IncomePresenter
import com.draneria.medical.doctor.mine.view.adapter.IncomeAdapter
import com.draneria.mvp.BaseMVPActivity
import me.jessyan.autosize.AutoSize

/**
 * 收入
 */
class IncomeActivity : BaseMVPActivity<IncomePresenter, ActivityIncomeBinding>(),
    IncomeContract.View, OnRefreshLoadMoreListener {
    /**
     * 收入记录 adapter
     */
    private val adapter by lazy { IncomeAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.setStatusBarView(this, binding.viewPadding)

        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        with(binding) {
            // Both gestures are switched off, so onRefresh and onLoadMore are reached only if they
            // are enabled again; the listener is still registered.
            rootRefresh.setEnableRefresh(false)
            rootRefresh.setEnableLoadMore(false)
            adapter.setEmptyView(getEmptyView(this@IncomeActivity, rootRecycler))
            rootRecycler.adapter = this@IncomeActivity.adapter
            this@IncomeActivity.adapter.setOnItemClickListener { _, _, _ ->

            }
            rootRefresh.setOnRefreshLoadMoreListener(this@IncomeActivity)
        }
    }

    private fun loadData() {
        presenter.incomeDetail()
    }


    override fun obtainData() {
        with(binding) {
            tvRight.setOnClickListener {
                startActivity(IncomeDetailActivity::class.java)
            }

            ivbBack.setOnClickListener {
                finish()
            }

        }
    }

    /**
     * Re-requests the whole summary with no paging and ends the animation at once instead of
     * waiting for incomeSuccess.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
        refreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies AutoSize's global density conversion each time the screen comes back to the
        // foreground.
        AutoSize.autoConvertDensityOfGlobal(this)
    }

    override fun incomeSuccess(entity: IncomeEntity) {
        // Both amounts use the same format resource, with "0" when f2y gives null; only sizeScale
        // differs, 0.5f here and 0.8f for the total.
        binding.tvAmountNum.setSpanSize(
            String.format(
                getString(R.string.mine_amount_num),
                entity.nowMonthRevenue.f2y() ?: "0"
            ),
            firstIndex = 0,
            dot = 1,
            sizeScale = 0.5f
        )
        // A null orderTotal is shown as 0.
        binding.tvOrderValue.text = "${entity.orderTotal ?: 0}"
        binding.tvIncomeValue.setSpanSize(
            String.format(
                getString(R.string.mine_amount_num),
                entity.revenueTotal.f2y() ?: "0"
            ),
            firstIndex = 0,
            dot = 1,
            sizeScale = 0.8f
        )
        adapter.setList(entity.recordList)
    }

    /**
     * Returns null in place of a title layout; the screen uses its own back and detail buttons
     * from the binding.
     */
    override fun titleLayoutView(): View? = null
}
