/*
 * Lets the user pick an education level from the "education" dictionary and returns it to the
 * caller. Options are loaded directly through `dictionaryData` when the view is created and again
 * on pull-to-refresh. Tapping an item sets RESULT_OK with that `DictionaryEntity` under the
 * "entity" extra and closes the screen. It reuses the position-selection layout, presenter
 * contract and adapter; load-more is disabled.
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

class SelectEducationActivity :
    BaseMVPListActivity<SelectPositionPresenter, ActivitySelectPositionBinding>(),
    SelectPositionContract.View {

    private var page = 1

    private var pageSize = 20

    private val adapter by lazy { SelectPositionAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName("选择学历")
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        // Only pull-to-refresh stays active; the dictionary list is replaced as a whole each time.
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        // The tapped item is cast to `DictionaryEntity`, and the caller reads it back from the
        // result intent under the key "entity".
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            setResult(RESULT_OK, intent {
                putExtra("entity", baseQuickAdapter.getItem(i) as DictionaryEntity)
            })
            finish()
        }
    }

    override fun obtainData() {

    }

    private fun loadData() {
        // Fetches the dictionary of type "education"; only the list form of `onSuccess` updates
        // the screen.
        dictionaryData("education", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java) {
            override fun onSuccess(entity: DictionaryEntity) {

            }

            // Replaces the adapter contents with the full list returned.
            override fun onSuccess(entity: MutableList<DictionaryEntity>) {
                adapter.setList(entity)
            }

            override fun onStartNetwork(disposable: Disposable) {}

            // Stops the pull-to-refresh animation started by `onRefresh` once the request ends.
            override fun onFinishNetwork() {
                rootRefresh.finishRefresh()
            }

            override fun onFailure(message: String) {}

        })

    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Results delivered through the presenter contract first finish the refresh layout with the
     * list, then replace the adapter data.
     */
    override fun success(list: MutableList<DictionaryEntity>) {
        rootRefresh.finish(list, adapter)
        adapter.setList(list)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
