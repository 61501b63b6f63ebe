/*
 * Shows a short list of the doctor's own plans or questionnaires, chosen by the type argument.
 * Data is fetched on every onStart, and pull-to-refresh and load more are both switched off.
 * Tapping an item opens the editor screen that matches the type.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.os.Bundle
import android.view.View
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.contract.VisitPlanContract
import com.draneria.medical.doctor.home.databinding.FragmentVisitPlanBinding
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.medical.doctor.home.presenter.VisitPlanPresenter
import com.draneria.medical.doctor.home.view.activity.AddVisitDiagnoseActivity
import com.draneria.medical.doctor.home.view.activity.AddVisitLibraryActivity
import com.draneria.medical.doctor.home.view.adapter.VisitPlanAdapter
import com.draneria.mvp.BaseMVPListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 随访首页的分页：type 1 我的随访计划，2 我的问诊表（各最多 6 条）；列表到达后回调 successListener 以调整分页高度
 */
class VisitPlanFragment : BaseMVPListFragment<VisitPlanPresenter, FragmentVisitPlanBinding>(), VisitPlanContract.View {

    companion object {
        fun instance(type: Int) = VisitPlanFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    var successListener: (() -> Unit)? = null
    /**
     * Any value other than 1, such as 2, makes the click handler open questionnaires.
     */
    private val type get() = arguments?.getInt("type") ?: 1
    private val adapter by lazy { VisitPlanAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        rootRefresh.setEnableRefresh(false)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val id = adapter.getItem(position).id
            // Both editors get the constant 2 and a queryType of 1, matching the doctor's own list
            // shown here.
            startActivity(if (type == 1) activity.intent(AddVisitLibraryActivity::class.java) {
                putExtras(AddVisitLibraryActivity.params(2, 1, id))
            } else activity.intent(AddVisitDiagnoseActivity::class.java) {
                putExtras(AddVisitDiagnoseActivity.params(2, 1, id))
            })
        }
    }

    override fun obtainData() {
    }

    override fun onStart() {
        super.onStart()
        presenter.getData(this, type)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.getData(this, type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun success(list: List<IdAndTitleEntity>) {
        adapter.setList(list)
        // Posting defers the listener to a later main-thread turn, after setList has queued its
        // layout change; if the view is gone, the listener is not called.
        view?.post { successListener?.invoke() }
    }
}
