/*
 * Shows a searchable, paged list of entries in which several can be ticked, and returns the ticked
 * ones to the caller. In initView, ARouter injects jbId, which is passed with every search, and
 * ids, the codes to tick in advance. Searching, cancelling, refreshing and loading more each
 * adjust page or searchName and then call search. Results come back through success, which
 * replaces the list on page 1 and appends it on later pages. Tapping a row or its checkbox flips
 * isSelect, and confirm returns every ticked item under the "select" key.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SelectJbDetailContract
import com.draneria.medical.doctor.home.databinding.ActivitySelectJbDetailBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.patient.view.activity.adapter.SelectJbAdapter
import com.draneria.medical.doctor.home.presenter.SelectJbDetailPresenter
import com.draneria.mvp.BaseMVPListActivity

class SelectJbDetailActivity :
    BaseMVPListActivity<SelectJbDetailPresenter, ActivitySelectJbDetailBinding>(),
    SelectJbDetailContract.View {

    private val adapter by lazy { SelectJbAdapter() }

    @JvmField
    @Autowired
    var jbId = ""

    @JvmField
    @Autowired
    var ids = ""

    /**
     * Page to request next; a value of 1 makes success replace the list, and any higher value
     * makes it append.
     */
    private var page = 1
    /**
     * Query from the last search action, kept so that refreshes and later pages use the same
     * filter.
     */
    private var searchName = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must happen before any search reads jbId or success reads ids.
        ARouter.getInstance().inject(this)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        initAdapter()
    }

    override fun obtainData() {
        binding.ivbBack.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener {
            binding.editSearch.setText("")
            searchName = ""
            // Clearing the query resets the filter and reloads from page 1 through onRefresh after
            // a 300 ms delay.
            rootRefresh.autoRefresh(300)
            KeyboardUtils.hideSoftInput(this)
        }
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The query is read only when the keyboard's search action fires, not on each
                    // keystroke.
                    searchName = v.text.toString()
                    rootRefresh.autoRefresh(300)
                    true
                }
                else -> false
            }
        }
        binding.btnConfirm.setOnClickListener {
            // Ticks from every loaded page are kept because they live on the items in
            // adapter.data.
            val selectData = adapter.data.filter { it.isSelect }
            val intent = intent {
                putParcelableArrayListExtra("select", ArrayList(selectData))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // First load, with page 1 and an empty query.
        search()
    }

    private fun initAdapter() {
        adapter.setSelect(true)
        adapter.addChildClickViewIds(R.id.itemFlCb)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.itemFlCb->{
                    select(position)
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            select(position)
        }
    }

    /**
     * Row taps and checkbox taps both come here, so the flag flips in place and only that row is
     * redrawn.
     */
    private fun select(position: Int){
        val item = adapter.getItem(position)
        item.isSelect = !item.isSelect
        adapter.notifyItemChanged(position)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        search()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        search()
    }

    private fun search(){
        presenter.search(page,searchName,jbId)
    }

    override fun titleLayoutView(): View? {
        return null
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun success(list: List<IdAndNameEntity>) {
        // Pre-select the entries whose code is in the "|"-separated ids
        list.forEach {
            if (ids.split("|").contains(it.code)){
                it.isSelect = true
            }
        }
        rootRefresh.finish(list.toMutableList(), adapter)
        // A page above 1 means a load-more call, so the results are added after the rows already
        // shown.
        if (page > 1){
            adapter.addData(list)
        }else{
            adapter.setList(list)
            // A full first page: fetch the next one right away
            if (list.size >= 10){
                // For example, a first page of 12 entries moves page to 2 and requests it at once,
                // while a first page of 9 stops there.
                page += 1
                search()
            }
        }
    }

}
