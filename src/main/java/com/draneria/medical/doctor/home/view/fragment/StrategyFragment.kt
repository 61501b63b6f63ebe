/*
 * Lists articles for an optional category and recommend flag, ten per page, with an optional name
 * search, and opens a tapped article in WebActivity. The first page is requested directly from
 * initView because obtainData does nothing here. Refresh, load-more and search all call the
 * presenter's pageListIntro, and its answer arrives in listSuccess.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.activity.WebActivity
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.StrategyContract
import com.draneria.medical.doctor.home.databinding.FragmentStrategyBinding
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.entity.StrategyEntity
import com.draneria.medical.doctor.home.presenter.StrategyPresenter
import com.draneria.medical.doctor.home.view.adapter.StrategyNewAdapter
import com.draneria.mvp.BaseMVPListFragment

/**
 * 资讯列表fragment
 */
class StrategyFragment(private val cateId: String? = null, private val isRecommend : String = "0") : BaseMVPListFragment<StrategyPresenter, FragmentStrategyBinding>(), StrategyContract.View {

    private var page: Int = 1
    private val limit = 10
    /**
     * Kept after a search so that later refresh and load-more requests stay filtered; null means
     * no filter.
     */
    private var searchName: String? = null
    private val adapter: StrategyNewAdapter by lazy { StrategyNewAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity: StrategyEntity = adapter.getItem(position) as StrategyEntity
            startActivity(activity.intent(WebActivity::class.java) {
                // An article with no id is opened with an empty artId rather than a null one.
                putExtras(
                    WebActivity.params(
                        32,
                        mutableMapOf("artId" to (entity.id ?: "")),
                        entity.name,
                        entity.imgUrl
                    )
                )
            })
        }
    }

    /**
     * Restarts at page 1 with the new name, so listSuccess replaces the list instead of appending
     * to it.
     */
    fun search(name: String) {
        page = 1
        searchName = name
        presenter.pageListIntro(limit, page, cateId, isRecommend, name)
    }

    private fun loadData() {
        presenter.pageListIntro(limit, page, cateId, isRecommend, searchName)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun listSuccess(list: List<StrategyEntity>) {
        rootRefresh.finish(list, adapter)
        // Page 1 replaces the list and later pages append; for example, page 2 adds up to another
        // limit of 10 rows.
        if (page > 1) {
            adapter.addData(list)
        } else {
            adapter.setList(list)
        }
    }

    override fun tabSuccess(list: List<IdAndNameEntity>) {
    }

    override fun obtainData() {
    }
}
