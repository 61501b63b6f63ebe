/*
 * Shows a list of strings in a lazily built QuickAdapter and, when one is tapped, returns it to
 * whoever started the host activity. initView runs the base setup and then attaches the adapter. A
 * tap sets RESULT_OK with the tapped string under "name" and closes the activity.
 */
package com.draneria.medical.doctor.mine.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.contract.QuickAddFMContract
import com.draneria.medical.doctor.mine.databinding.FragmentQuickAddFMBinding
import com.draneria.medical.doctor.mine.presenter.QuickAddFMPresenter
import com.draneria.medical.doctor.mine.view.adapter.QuickAdapter
import com.draneria.mvp.BaseMVPListFragment

class QuickAddFMFragment :
    BaseMVPListFragment<QuickAddFMPresenter, FragmentQuickAddFMBinding>(),
    QuickAddFMContract.View {

    /**
     * Built lazily and reused, so the RecyclerView and the click handler work on the same
     * instance.
     */
    private val adapter: QuickAdapter by lazy {
        QuickAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Base setup runs before initAdapter, which reads recyclerView.
        super.initView(view, savedInstanceState)

        initAdapter()
    }

    override fun obtainData() {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    private fun initAdapter() {
        recyclerView.adapter = adapter
        // Return the tapped item's name to the calling activity
        adapter.setOnItemClickListener { adapter, view, position ->
            activity.setResult(Activity.RESULT_OK, activity.intent {
                // Every row in adapter.data must be a String, or this cast throws; position
                // indexes that same list.
                putExtra("name", adapter.data[position] as String)
            })
            // setResult comes before finish, so the caller receives the name.
            activity.finish()
        }
    }

    private fun loadData() {

    }

    fun addData(item: String) {
    }

}
