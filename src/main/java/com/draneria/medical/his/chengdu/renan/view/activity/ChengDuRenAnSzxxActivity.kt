/*
 * Shows a paged list of records for one patient and opens ChengDuRenAnSzxxDetailActivity for a
 * tapped row. initView reads the patientId extra. Every load goes through presenter.getSzxxList
 * with a boolean: true for the first load and for refresh, false for load-more. getSzxxListSuccess
 * replaces or appends rows depending on isRefresh and switches load-more on or off from isHasMore.
 */
package com.draneria.medical.his.chengdu.renan.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.his.chengdu.renan.adapter.ChengDuRenAnSzxxAdapter
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.medical.his.chengdu.renan.presenter.ChengDuRenAnHisPresenter
import com.draneria.medical.his.databinding.ChengDuRenAnSzxxActivityBinding
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 就诊记录（HIS 门诊记录列表）
 */
class ChengDuRenAnSzxxActivity : BaseMVPListActivity<ChengDuRenAnHisPresenter, ChengDuRenAnSzxxActivityBinding>(),
    ChengDuRenAnHisContract.View {
    companion object {
        fun getParams(patientId: String): Bundle = Bundle().apply { putString("patientId", patientId) }
    }

    private var patientId: String = ""

    private val adapter by lazy { ChengDuRenAnSzxxAdapter() }

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra leaves patientId empty, and that empty id is still sent with each list
        // request.
        patientId = intent.getStringExtra("patientId") ?: ""
        setTitleName("就诊记录")
        recyclerView.adapter = adapter
        adapter.setEmptyView(getEmptyView(recyclerView))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(Intent(this, ChengDuRenAnSzxxDetailActivity::class.java).apply {
                // A null cardId or visitId on the tapped row is passed on as an empty string.
                putExtras(ChengDuRenAnSzxxDetailActivity.getParams(item.cardId ?: "", item.visitId ?: ""))
            })
        }
    }

    override fun obtainData() {
        // Makes the same call as onRefresh, so the first load and a pull-to-refresh behave alike.
        presenter.getSzxxList(patientId, true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getSzxxList(patientId, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.getSzxxList(patientId, false)
    }

    override fun getSzxxListSuccess(list: MutableList<ChengDuRenAnSzxxListEntity>, isRefresh: Boolean, isHasMore: Boolean) {
        // A refresh replaces all rows. A load-more appends, so an empty page leaves the list
        // unchanged.
        if (isRefresh) adapter.setList(list) else adapter.addData(list)
        // When isHasMore is false, load-more stays off until a later result turns it back on.
        rootRefresh.setEnableLoadMore(isHasMore)
    }
}
