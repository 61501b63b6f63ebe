/*
 * Shows order messages as a paged list. Opening the screen, pull-to-refresh and load-more all go
 * through loadData, which asks the presenter for the current page. The page field is shared by
 * these paths: refresh resets it to 1, and load-more raises it before fetching. A page of entities
 * then reaches list(), which uses that same field to choose between replacing the rows and
 * appending to them.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.medical.doctor.mine.contract.MessageOrderContract
import com.draneria.medical.doctor.mine.databinding.ActivityMessageOrderBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.presenter.MessageOrderPresenter
import com.draneria.medical.doctor.mine.view.adapter.AdapterMessageDetailOrder
import com.draneria.mvp.BaseMVPListActivity

class MessageOrderActivity : BaseMVPListActivity<MessageOrderPresenter, ActivityMessageOrderBinding>(),
    MessageOrderContract.View {
    private val adapter: AdapterMessageDetailOrder by lazy {
        AdapterMessageDetailOrder()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("订单消息")
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as MessageEntity
            // Only a moduleType of 2 opens the consultation route, and that route gets no extras
            // from the clicked entity; a click on any other type does nothing.
            if (entity.moduleType == 2) {
                ARouter.getInstance()
                    .build("/home/consultationActivity")
                    .navigation()
            }
        }
    }


    /**
     * Pages count from 1, so the first fetch and every refresh ask for page 1.
     */
    private var page = 1
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so one load-more after the first screen asks for
        // page 2.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun loadData() {
        presenter.getOrderMessageList(page, this)
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun list(list: List<MessageEntity>) {
        rootRefresh.finish(list.toMutableList(), adapter)
        // Page 1 replaces the whole list so that a refresh drops old rows; any later page is
        // appended after the rows already shown.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
