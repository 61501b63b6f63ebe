/*
 * Holds the shared behaviour of the follow-up plan and questionnaire lists; subclasses supply the
 * adapter, the empty-selection hint, the detail intent and obtainData. In pick mode a tap marks
 * exactly one item, and the confirm button returns it to the calling activity. Otherwise a tap
 * opens the item's detail, and an OK result reloads the list. The list is loaded whole, so load
 * more is off and refresh simply calls obtainData again.
 */
package com.draneria.medical.doctor.home.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.entity.IdAndTitleEntity
import com.draneria.mvp.BaseMVPListFragment
import com.draneria.mvp.base.IBasePresenter
import com.draneria.utils.show
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 随访计划、问诊表列表的共同部分：queryType 1 我的、0 系统；type 1 时单选后确认带回（data、conType），否则点开查看
 */
abstract class VisitPickFragment<P : IBasePresenter, VB : ViewBinding> : BaseMVPListFragment<P, VB>() {

    /**
     * Without arguments queryType is 0 and isSelect is false, because a null type never equals 1.
     */
    protected val queryType get() = arguments?.getInt("queryType") ?: 0
    protected val isSelect get() = arguments?.getInt("type") == 1
    protected abstract val adapter: BaseQuickAdapter<IdAndTitleEntity, *>
    /** 确认时未选的提示 */
    protected abstract val selectHint: String
    /** 点开查看一项的页面 */
    protected abstract fun detail(id: String): Intent
    private val detailLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) obtainData()
    }

    /**
     * Returns the same fragment so subclass factories can chain it right after construction.
     */
    fun args(queryType: Int, type: Int) = apply { arguments = bundleOf("queryType" to queryType, "type" to type) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        rootRefresh.setEnableLoadMore(false)
        recyclerView.adapter = adapter
        val tvConfirm = view.findViewById<View>(R.id.tvConfirm)
        tvConfirm.visibility = if (isSelect) View.VISIBLE else View.GONE
        adapter.setOnItemClickListener { _, _, position ->
            if (isSelect) {
                // Clearing every other flag keeps at most one item selected, so the find in the
                // confirm handler returns the tapped item.
                adapter.data.forEachIndexed { i, e -> e.isSelect = i == position }
                adapter.notifyDataSetChanged()
            } else {
                detailLaunch.launch(detail(adapter.getItem(position).id))
            }
        }
        tvConfirm.setOnClickListener {
            // With nothing selected the hint is shown and the activity stays open.
            val item = adapter.data.find { it.isSelect } ?: return@setOnClickListener show(selectHint)
            activity.setResult(Activity.RESULT_OK, activity.intent {
                putExtra("data", item)
                putExtra("conType", queryType)
            })
            activity.finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = obtainData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    fun success(list: List<IdAndTitleEntity>) {
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }
}
