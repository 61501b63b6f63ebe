/*
 * Shows the doctor's groups as a selectable list, preselecting those whose ids arrived in
 * selectGroupList. initView injects the router extras before building the title, then wires the
 * adapter and requests the groups from the presenter. success marks each group and fills the
 * adapter. The save button returns the selected groups as a JSON array in the "json" extra with
 * RESULT_OK and finishes.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupChangeContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupChangeBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.presenter.GroupChangePresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupSelectAdapter
import com.draneria.mvp.BaseMVPListActivity
import com.draneria.utils.ScreenUtils

class GroupChangeActivity :
    BaseMVPListActivity<GroupChangePresenter, ActivityGroupChangeBinding>(),
    GroupChangeContract.View {

    /** 是否为单选状态 */
    @JvmField
    var selectType = false

    private val adapter by lazy { GroupSelectAdapter() }

    @JvmField
    var patientName = ""

    /**
     * Ids of groups to preselect. Router injection sets this to null when the extra is absent,
     * which is why success checks it null-safely.
     */
    @JvmField
    var selectGroupList: ArrayList<String>? = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before the title is set, since it assigns patientName and selectType from the
        // intent.
        ARouter.getInstance().inject(this)
        setTitleName(getString(R.string.patient_change_group))

        binding.tvTitle.text = "请选择患者${patientName}所属的分组（可多选）"

        initAdapter()
        loadData()
    }

    override fun obtainData() {
        binding.btnSave.setOnClickListener {
            //过滤选中的数据
            val selectList = arrayListOf<GroupListEntity>()
            for (groupChangeEntity in adapter.data) {
                if (groupChangeEntity.isSelect) {
                    selectList.add(groupChangeEntity)
                }
            }
            setResult(Activity.RESULT_OK, intent {
                putExtra("json", JSONArray.toJSONString(selectList))
            })
            finish()
        }
    }

    /**
     * 获取到列表需要展示的控件
     */
    override fun initListLayout(): View = binding.root

    private fun initAdapter() {
        adapter.apply {
            addChildClickViewIds(R.id.flView)
        }

        rootRefresh.setEnableLoadMore(false)
        // -1 is MATCH_PARENT, so this blank footer spans the width and adds 125dp of scrollable
        // space after the last group.
        val footerView = View(this)
        val lp =
            ViewGroup.LayoutParams(-1, ScreenUtils.dp2px(125f))
        footerView.layoutParams = lp
        adapter.addFooterView(footerView)
        adapter.setEmptyView(getEmptyView(context, recyclerView))

        recyclerView.adapter = adapter

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (selectType) {
                // Single-select mode: every item is cleared except position i. For example,
                // tapping row 2 of 4 leaves only index 2 selected, and tapping a selected row
                // keeps it selected, so the whole list is redrawn.
                for ((index, data) in adapter.data.withIndex()) {
                    data.isSelect = index == i
                }
                baseQuickAdapter.notifyDataSetChanged()
            } else {
                // Multi-select mode: only row i flips its state and only that row is redrawn.
                val item = baseQuickAdapter.getItem(i) as GroupListEntity
                item.isSelect = !item.isSelect
                baseQuickAdapter.notifyItemChanged(i)
            }
        }

        // A tap anywhere on a row is forwarded to its flView child, so row taps and child taps
        // share the logic above.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val flView = baseQuickAdapter.getViewByPosition(i, R.id.flView) as FrameLayout
            flView.performClick()
        }
    }

    private fun loadData() {
        presenter.getGroupList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh only stops the indicator; it does not reload the groups.
        refreshLayout.finishRefresh()
    }

    override fun success(list: List<GroupListEntity>) {
        for (groupChangeEntity in list) {
            // A group starts selected only when its id is in selectGroupList; a null list leaves
            // every group unselected.
            groupChangeEntity.isSelect = selectGroupList?.contains(groupChangeEntity.id) ?: false
        }
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }
}
