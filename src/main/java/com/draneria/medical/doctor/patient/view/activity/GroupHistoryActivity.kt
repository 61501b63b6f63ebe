/*
 * Shows a paged, searchable list of past group-sent messages and opens the send screen for a
 * tapped entry. Each request combines the page counter with the current search text.
 * Pull-to-refresh and the keyboard search action reset the page to 1, and load-more advances it.
 * success() then replaces or appends rows depending on that counter. initView sets the title,
 * attaches the adapter and makes the first request.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupHistoryContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupHistoryBinding
import com.draneria.medical.doctor.patient.entity.GroupHistoryEntity
import com.draneria.medical.doctor.patient.presenter.GroupHistoryPresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupHistoryAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 群发消息历史记录列表
 */
class GroupHistoryActivity : BaseMVPListActivity<GroupHistoryPresenter, ActivityGroupHistoryBinding>(),
    GroupHistoryContract.View {
    /**
     * Page sent with each request. success() reads it to choose between replace (1) and append
     * (above 1), so it must be set before loadData() runs.
     */
    private var page = 1
    private val adapter: GroupHistoryAdapter by lazy { GroupHistoryAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = getString(R.string.patient_group_send_history)
        titleName = title
        initAdapter()
        loadData()
    }

    override fun obtainData() {
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reset before loading so results for a new search replace the list instead of
                // being appended to the old rows.
                page = 1
                loadData()
                // Returning true consumes the search action. Any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            startActivity(intent(GroupSendActivity::class.java) {
                // The tapped message's id is passed under "msgId" to the send screen.
                putExtra("msgId", entity.id)
            })
        }
    }

    private fun loadData() {
        // Every page sends the current search text, so load-more keeps the same filter as page 1.
        // An empty box sends an empty string.
        presenter.groupHistory(page, binding.editSearch.text.toString())
    }

    override fun initListLayout(): View = binding.root

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, for example from 1 to 2, so success() appends the reply.
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<GroupHistoryEntity>) {
        rootRefresh.finish(list, adapter)
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }
}
