/*
 * Pages through the messages of the one moduleType passed in the intent. Refresh resets page to 1,
 * load more increments it, and each result from the presenter replaces or extends the adapter's
 * list. Tapping an unread item asks the presenter to mark it, and statusSuccess then reloads from
 * page one so the change shows.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.medical.doctor.mine.contract.MessageContract
import com.draneria.medical.doctor.mine.databinding.ActivityMessageBinding
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.presenter.MessagePresenter
import com.draneria.medical.doctor.mine.view.adapter.MessageAdapter
import com.draneria.mvp.BaseMVPListActivity

/**
 * 一类消息的列表（moduleType：0 系统消息，1 服务消息，2 随访消息），点开未读的即置为已读
 */
class MessageActivity : BaseMVPListActivity<MessagePresenter, ActivityMessageBinding>(), MessageContract.View {

    private val adapter by lazy { MessageAdapter() }
    private var moduleType = 0
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Defaults to 0 when the caller passes no moduleType.
        moduleType = intent.getIntExtra("moduleType", 0)
        setTitleName(intent.getStringExtra("title") ?: "")
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).takeIf { it.status == 0 }?.let { presenter.isStatus(it.id) }
        }
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        presenter.getOrderMessageList(page, moduleType, this)
    }

    override fun initListLayout(): View = binding.root

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun success(list: List<MessageEntity>) {
        rootRefresh.finish(list.toMutableList(), adapter)
        // page decides the merge: page 1 replaces the list, and a later page such as 3 appends its
        // items.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    /**
     * Starting again at page 1 drops any pages loaded beyond the first.
     */
    override fun statusSuccess() {
        page = 1
        loadData()
    }
}
