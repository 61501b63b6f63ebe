/*
 * Shows a pull-to-refresh list of help entries and opens a rich-text screen for the tapped entry.
 * Both the first load (obtainData) and each pull (onRefresh) ask the presenter for helpList, and
 * the presenter answers through success, which fills the adapter and ends the refresh.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.view.activity.RichTextActivity
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.AboutContract
import com.draneria.medical.doctor.mine.databinding.ActivityAboutBinding
import com.draneria.medical.doctor.mine.entity.HelpEntity
import com.draneria.medical.doctor.mine.presenter.AboutPresenter
import com.draneria.medical.doctor.mine.view.adapter.QuickAdapter
import com.draneria.mvp.BaseMVPListActivity

class AboutActivity : BaseMVPListActivity<AboutPresenter, ActivityAboutBinding>(),
    AboutContract.View {

    /**
     * Built lazily, so the instance is first created when initAdapter wires it to the list.
     */
    private val adapter by lazy {
        QuickAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_icon_help))
        initAdapter()
    }


    override fun obtainData() {
        loadData()
    }

    private fun initAdapter() {
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        recyclerView.adapter = adapter
        // Paging is off, so the whole list is expected from a single helpList call.
        rootRefresh.setEnableLoadMore(false)
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position).run {
                this as HelpEntity
                startActivity(intent(RichTextActivity::class.java) {
                    // A null id is passed on as an empty string.
                    putExtras(RichTextActivity.getParams(1, id ?: ""))
                })
            }
        }
    }

    private fun loadData() {
        presenter.helpList()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * setList replaces the old items, so repeated refreshes do not stack duplicates; finishRefresh
     * then stops the pull indicator.
     */
    override fun success(list: List<HelpEntity>) {
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {}


}
