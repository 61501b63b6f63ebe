/*
 * Shows a doctor's paged list of commonly used drugs with keyword search, pull-to-refresh and
 * load-more, and lets the doctor add or delete entries. Every request goes through the presenter's
 * drugList with the page size, the current page and an optional keyword. The presenter answers
 * through success, addSuccess, deleteSuccess or changeSuccess. The page field decides whether
 * results replace or extend the adapter's list, so search, cancel, refresh, add and delete all
 * reset page to 1 before loading.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.CommonDrugsContract
import com.draneria.medical.doctor.home.databinding.ActivityCommonDrugsBinding
import com.draneria.medical.doctor.home.entity.DrugCommonEntity
import com.draneria.medical.doctor.home.presenter.CommonDrugsPresenter
import com.draneria.medical.doctor.home.view.adapter.CommonDrugsAdapter
import com.draneria.mvp.BaseMVPListActivity

class CommonDrugsActivity :
    BaseMVPListActivity<CommonDrugsPresenter, ActivityCommonDrugsBinding>(), CommonDrugsContract.View {

    /**
     * Page size sent with every request; page numbers start at 1, not 0.
     */
    private val limit = 10
    private var page = 1
    /**
     * Last submitted search text; refresh and load-more reuse it, and cancel clears it to null.
     */
    private var keyword: String? = null

    /**
     * Adds a drug only when the picker returns RESULT_OK and the result carries a non-null skuId
     * extra; a cancelled or empty result does nothing.
     */
    private val drugLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // 选择药品后，添加到常用药
            it.data?.apply {
                getStringExtra("skuId")?.apply {
                    presenter.addDrug(this)
                }
            }
        }
    }

    private val adapter : CommonDrugsAdapter by lazy {
        CommonDrugsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.setStatusBarView(this, binding.viewPadding)
        // Besides wiring the adapter, this also triggers the first, unfiltered load.
        initAdapter()
    }

    override fun obtainData() {
        binding.apply {
            ivbBack.setOnClickListener(onClickListener)
            btnAddTemplate.setOnClickListener(onClickListener)
            // The search key restarts at page 1 and stores the typed text so later load-more keeps
            // the filter; any other IME action only hides the keyboard and returns false, leaving
            // default handling.
            editSearch.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        page = 1
                        keyword = v.text.toString()
                        loadData(keyword)
                        return@setOnEditorActionListener true
                    }
                    else -> KeyboardUtils.hideSoftInput(activity)
                }
                return@setOnEditorActionListener false
            }
            tvCancel.setOnClickListener(onClickListener)
        }

    }

    private fun initAdapter() {
        adapter.addChildClickViewIds(R.id.itemBtnDelete)
        // The delete button asks for confirmation first; only the positive button sends the
        // entity's id, as a string, to delete.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.itemBtnDelete -> {
                    var entity = adapter.getItem(position) as DrugCommonEntity
                    MaterialDialog(activity).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确定要删除该数据？")
                        positiveButton(text = "确认"){
                            delete(entity.id.toString())
                            it.dismiss()
                        }
                        negativeButton(text = "取消"){
                            it.dismiss()
                        }
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
             val entity = adapter.getItem(position) as DrugCommonEntity
        }
        recyclerView.adapter = adapter
        // The adapter is attached before the first load so the first success has a list to fill.
        loadData()
    }

    /**
     * Shared by the back, add and cancel buttons, matched by view identity.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when(it){
            binding.ivbBack -> finish()
            binding.btnAddTemplate -> {
                drugLaunch.launch(intent(activity, AddCommonDrugsActivity::class.java))
            }
            // Cancel empties the box and reloads page 1 with no keyword.
            binding.tvCancel -> {
                binding.editSearch.setText("")
                page = 1
                keyword = null
                loadData()
            }
        }
    }

    override fun initListLayout(): View = binding.root

    override fun titleLayoutView(): View? = null

    /**
     * The keyword defaults to null, which callers use for an unfiltered list.
     */
    private fun loadData(keyword: String? = null) {
        presenter.drugList(limit, page, keyword)
    }

    /**
     * 删除
     *
     */
    internal fun delete(id: String) {
        presenter.deleteDrug(id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Keeps the current keyword; for example, after two load-mores page is 3 and those results
        // are appended.
        page++
        loadData(keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(keyword)
    }

    override fun success(list: List<DrugCommonEntity>) {
        finish(rootRefresh, list, adapter)
        // Page 1 replaces the whole list, and any higher page is appended to what is shown.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun addSuccess() {
        // After an add, the list restarts from page 1 with no keyword.
        page = 1
        loadData()
    }

    override fun deleteSuccess() {
        // After a delete, the list restarts from page 1 with no keyword.
        page = 1
        loadData()
    }

    override fun changeSuccess() {
        // Reloads the current page without resetting it or passing the keyword.
        loadData()
    }
}
