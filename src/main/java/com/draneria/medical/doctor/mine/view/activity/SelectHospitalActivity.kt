/*
 * Pages through hospitals filtered by the pcode, ccode and acode extras and by the search box
 * text. Refresh and a search key action restart at page 1, load more moves to the next page, and
 * success replaces or appends the adapter's data according to the page number. Tapping a hospital
 * returns it as "entity" with RESULT_OK and finishes the screen.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.draneria.base.utils.finish
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.SelectHospitalContract
import com.draneria.medical.doctor.mine.databinding.ActivitySelectHospitalBinding
import com.draneria.medical.doctor.mine.databinding.AdapterSelectHospitalBinding
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.presenter.SelectHospitalPresenter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 选择医院：按地区（pcode/ccode/acode）和名称分页查询，点选后交回 "entity"（IdAndNameEntity）
 */
class SelectHospitalActivity : BaseMVPListActivity<SelectHospitalPresenter, ActivitySelectHospitalBinding>(),
    SelectHospitalContract.View {

    /**
     * Inline adapter that shows only each hospital's name.
     */
    private val adapter = object : BaseBindingQuickAdapter<IdAndNameEntity, AdapterSelectHospitalBinding>() {
        override fun convert(holder: BaseBindingHolder, item: IdAndNameEntity) {
            holder.setText(R.id.itemTvTitle, item.name)
        }
    }
    private var page = 1

    override fun initListLayout(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("选择医院")
        binding.tvArea.text = intent.getStringExtra("areaName") ?: ""
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("entity", adapter.getItem(position)))
            finish()
        }
        binding.tvSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                page = 1
                loadData()
            }
            // Returning false leaves the keyboard action to its default handling after the search
            // starts.
            false
        }
    }

    override fun obtainData() {
        loadData()
    }

    private fun loadData() {
        // Missing extras and search text are sent as empty strings, and the text is read on each
        // call, so paging keeps the current filter.
        presenter.getHospitalList(
            intent.getStringExtra("pcode") ?: "",
            intent.getStringExtra("ccode") ?: "",
            intent.getStringExtra("acode") ?: "",
            binding.tvSearch.text?.toString() ?: "",
            PAGE_SIZE,
            page
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun success(list: List<IdAndNameEntity>) {
        rootRefresh.finish(list, adapter, pageSize = PAGE_SIZE)
        // On page 2, the 20 new hospitals are appended after the first 20; on page 1 they replace
        // the list.
        if (page > 1) adapter.addData(list) else adapter.setList(list)
    }

    companion object {
        /**
         * Sent as the request limit and passed to finish with each result.
         */
        const val PAGE_SIZE = 20
    }
}
