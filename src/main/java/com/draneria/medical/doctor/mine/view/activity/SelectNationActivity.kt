/*
 * Shows the "nation" dictionary as a single-page list and returns the tapped DictionaryEntity as
 * the "entity" result. Unlike the position screen it does not go through the presenter: loadData
 * calls dictionaryData directly and routes the list callback into success, which ends the refresh
 * and replaces the adapter rows. Pull-to-refresh repeats the same request.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.base.utils.finish
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.contract.SelectPositionContract
import com.draneria.medical.doctor.mine.databinding.ActivitySelectPositionBinding
import com.draneria.medical.doctor.mine.presenter.SelectPositionPresenter
import com.draneria.medical.doctor.mine.view.adapter.SelectPositionAdapter
import com.draneria.mvp.BaseMVPListActivity
import io.reactivex.rxjava3.disposables.Disposable

class SelectNationActivity :
    BaseMVPListActivity<SelectPositionPresenter, ActivitySelectPositionBinding>(),
    SelectPositionContract.View {
    private var page = 1
    private var pageSize = 20

    private val adapter: SelectPositionAdapter by lazy { SelectPositionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleName("选择民族")

        initAdapter()
        loadData()
    }

    override fun obtainData() {}

    private fun initAdapter() {
        // The request takes no page arguments, so load-more is switched off and onLoadMore is left
        // empty.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            setResult(RESULT_OK, intent {
                putExtra("entity", adapter.getItem(position) as DictionaryEntity)
            })
            finish()
        }
    }

    private fun loadData() {
        dictionaryData("nation", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
            override fun onSuccess(entity: MutableList<DictionaryEntity>) {
                success(entity)
            }

            override fun onFailure(message: String) {
                // On failure only the refresh is stopped; the list keeps whatever it showed
                // before.
                rootRefresh.finishRefresh()
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        })
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(list: MutableList<DictionaryEntity>) {
        // Runs for the first load and for each pull-to-refresh; setList replaces rather than
        // appends, so repeated refreshes do not duplicate rows.
        rootRefresh.finish(list, adapter)
        adapter.setList(list)
    }
}
