/*
 * Lets the user pick one article category from a list and returns it to the caller. obtainData
 * attaches the adapter and then asks the presenter for the categories. The result comes back
 * through success, which fills the adapter. Tapping a row puts that IdAndNameEntity under
 * PARAM_ENTITY in a RESULT_OK intent and closes the screen.
 */
package com.draneria.medical.doctor.home.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.contract.SelectArticleCateContract
import com.draneria.medical.doctor.home.databinding.ActivitySelectArticleCateBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.presenter.SelectArticleCatePresenter
import com.draneria.medical.doctor.home.view.adapter.TextAdapter
import com.draneria.mvp.BaseMVPListActivity

class SelectArticleCateActivity : BaseMVPListActivity<SelectArticleCatePresenter, ActivitySelectArticleCateBinding>(),
    SelectArticleCateContract.View {
    private val adapter by lazy { TextAdapter() }
    companion object{
        /**
         * Extra key under which the chosen category is returned; the caller reads it from the
         * result intent.
         */
        const val PARAM_ENTITY = "PARAM_ENTITY"
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.home_hint_select_cate))
    }

    override fun obtainData() {
        initAdapter()
        loadData()
    }
    private fun loadData() {
        presenter.articleListCate()
    }
    private fun initAdapter() {
        // Pull-to-refresh and load-more are turned off because the whole list comes from one
        // presenter call with no page argument.
        rootRefresh.setEnableRefresh(false)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        // The cast holds only while success is the one place that fills the adapter with
        // IdAndNameEntity items.
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as IdAndNameEntity
            setResult(Activity.RESULT_OK, intent {
                putExtra(PARAM_ENTITY,entity)
            })
            finish()
        }
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun success(list: List<IdAndNameEntity>) {
        adapter.setList(list)
    }

}
