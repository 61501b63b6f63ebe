/*
 * Lists solicitations page by page and lets the user open an item's details or attach a group
 * selection to it. Tapping an item's button opens SolicitationDetailActivity when isCanjia is 1.
 * Otherwise, when status is 1, it saves the row in position and opens a group selection screen for
 * a result under requestCode. onActivityResult sends the returned ids with that row's id to
 * presenter.add, and addSuccess refreshes the list. Refresh, load-more and onResume all share
 * page, and success uses it to decide whether to replace or append.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SolicitationListContract
import com.draneria.medical.doctor.home.databinding.ActivitySolicitationListBinding
import com.draneria.medical.doctor.home.entity.SolicitationEntity
import com.draneria.medical.doctor.home.presenter.SolicitationListPresenter
import com.draneria.medical.doctor.home.view.adapter.SolicitationAdapter
import com.draneria.mvp.BaseMVPListActivity

class SolicitationListActivity:
    BaseMVPListActivity<SolicitationListPresenter, ActivitySolicitationListBinding>(),
    SolicitationListContract.View {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_menu_collect_title))
        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    /**
     * Page last requested; only values above 1 make success append. For example, after a refresh
     * sets 1, one load-more requests page 2 and adds its items below the first page.
     */
    private var page: Int = 0

    private val adapter by lazy {
        SolicitationAdapter()
    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtn)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when (id) {
                R.id.itemBtn -> {
                    val itemAccount = adapter.getItem(position) as SolicitationEntity
                    if (itemAccount.isCanjia == 1){
                        startActivity(intent(this,SolicitationDetailActivity::class.java){
                            putExtra("id",itemAccount.id)
                        })
                    }else{
                        // Saved before navigating so onActivityResult can tell which item the
                        // returned ids belong to.
                        this.position = position
                        if (itemAccount.status == 1){
                            ARouter.getInstance().build("/patient/groupSelectActivity")
                                .withString("title","上传病例")
                                .navigation(this, requestCode)
                        }
                    }
                }
            }
        }
    }

    override fun initListLayout(): View = binding.root

    private fun loadData() {
        presenter.list(page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun success(list: List<SolicitationEntity>) {
        rootRefresh.finish(list, adapter)
        // Pages 1 and 0 replace the list; later pages extend it.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        page = 1
        // autoRefresh starts the refresh layout's refresh so the list is reloaded after a
        // successful add.
        rootRefresh.autoRefresh()
    }

    /**
     * Matched in onActivityResult to recognise results coming back from the group selection
     * screen.
     */
    private val requestCode = 16
    private var position = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // Handling stops when the id list is missing or empty, so add is only called with at
            // least one id.
            val ids = data.getStringArrayListExtra("PARAM_ID_LIST") ?: return
            if (ids.size < 1) return
            // Ids are joined into one comma-separated string, so ["a", "b"] becomes "a,b". A null
            // item id is sent as an empty string.
            presenter.add(adapter.getItem(position).id ?: "", ids.joinToString(","))
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the detail or selection screens, reloads page 1,
        // which replaces the list.
        page = 1
        loadData()
    }
}
