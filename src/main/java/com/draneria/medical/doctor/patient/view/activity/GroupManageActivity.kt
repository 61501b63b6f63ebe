/*
 * Shows the doctor's patient groups in a list where groups can be added through an input dialog,
 * deleted through a confirmation dialog, and reordered by dragging. Each action only calls the
 * presenter. Its add, delete and change success callbacks reload the whole list through
 * getGroupList, and success then replaces the adapter data and ends the pull-to-refresh. Load more
 * is turned off, so one request returns the full list.
 */
package com.draneria.medical.doctor.patient.view.activity

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.addFooter
import com.draneria.base.utils.getEmptyView
import com.draneria.medical.doctor.patient.R
import com.draneria.medical.doctor.patient.contract.GroupManageContract
import com.draneria.medical.doctor.patient.databinding.ActivityGroupManageBinding
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.presenter.GroupManagePresenter
import com.draneria.medical.doctor.patient.view.adapter.GroupManageAdapter
import com.draneria.mvp.BaseMVPListActivity

/**
 * 分组列表查询
 */
class GroupManageActivity : BaseMVPListActivity<GroupManagePresenter, ActivityGroupManageBinding>(),
    GroupManageContract.View {
    private var startPosition = 0
    private val peopleFlag = "0"
    /**
     * Created lazily on first use, so initAdapter must configure it before the list is bound to
     * the RecyclerView.
     */
    private val adapter: GroupManageAdapter by lazy { GroupManageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title = getString(R.string.patient_manage_group)
        titleName = title
        initAdapter()
    }

    override fun obtainData() {
        loadData()
        // The input callback runs only when the positive "确定" button is pressed, so that button
        // needs no handler of its own.
        binding.tvAddGroup.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "添加分组")
                input { _, text ->
                    addGroup(text.toString())
                }
                positiveButton(
                    text = "确定"
                )
                negativeButton {
                    it.dismiss()
                }
            }
        }
    }

    private fun initAdapter() {
        // With load more disabled, onLoadMore below is left empty.
        rootRefresh.setEnableLoadMore(false)
        adapter.setEmptyView(getEmptyView(activity, recyclerView))
        adapter.addChildClickViewIds(R.id.itemIvDelete)
        //开启拖拽功能
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                startPosition = pos
                val viewHolder = viewHolder as BaseViewHolder
                val colorFrom = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                // ValueAnimator.ofArgb needs API 21, so older devices skip the highlight but can
                // still drag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Fades the picked row from white to the grey color over 300 ms. onItemDragEnd
                    // runs the reverse fade.
                    val colorAnim = ValueAnimator.ofArgb(Color.WHITE, colorFrom)
                    colorAnim.addUpdateListener { animator ->
                        viewHolder.itemView.setBackgroundColor(animator.animatedValue as Int)
                    }
                    colorAnim.duration = 300
                    colorAnim.start()
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int,
            ) {

            }

            /**
             * 拖动结束
             */
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val viewHolder = viewHolder as BaseViewHolder
                val colorTo = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val colorAnim = ValueAnimator.ofArgb(colorTo, Color.WHITE)
                    colorAnim.addUpdateListener { animator ->
                        viewHolder.itemView.setBackgroundColor(animator.animatedValue as Int)
                    }
                    colorAnim.duration = 300
                    colorAnim.start()
                }
                // pos is where the row was dropped. With 5 groups, a drop at pos 4 gives 5 <= 5,
                // so there is no next group and preId becomes "". A drop at pos 2 takes the group
                // now at index 3.
                val nextItem = if (adapter.data.size <= pos + 1) {
                    null // 拖到最后：后面没有分组
                } else {
                    adapter.getItem(pos + 1)
                }
                val preItem = adapter.getItem(pos)
                // Despite its name, preId holds the id of the group after the dropped one, and
                // endId holds the dropped group's own id. A missing id is sent as "".
                val preId = nextItem?.id ?: ""
                val endId = preItem.id ?: ""
                // Sends the move right after the drop. changeSuccess then reloads the list, so the
                // local order is replaced by the order the server returns.
                changeGroup(preId, endId)
            }
        })
        // 侧滑方向只设为向下
        adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.DOWN)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.itemIvDelete) {
                MaterialDialog(activity).show {
                    title(text = "删除")
                    message(text = "删除后不可恢复，确定要删除该数据？")
                    positiveButton(
                        text = "确认"
                    ) { dialogInterface ->
                        val entity = adapter.getItem(position)
                        // The row is removed at once, and deleteSuccess later reloads the list
                        // from the server.
                        adapter.removeAt(position)
                        deleteGroup(entity.id.toString())
                        dialogInterface.dismiss()
                    }
                    negativeButton(
                        text = "取消"
                    ) {
                        it.dismiss()
                    }
                }
            }
        }
        adapter.addFooter(this)
    }

    private fun loadData() {
        // peopleFlag is the only argument, and it is fixed at "0" for every load and reload.
        presenter.getGroupList(peopleFlag)
    }


    fun addGroup(groupName: String) {
        presenter.addGroup(groupName)
    }

    fun deleteGroup(groupId: String) {
        presenter.deleteGroup(groupId)
    }

    /**
     * The first argument receives the id of the group after the drop position, and the second
     * receives the dropped group's id.
     */
    private fun changeGroup(transferId: String, targetId: String) {
        presenter.changeGroup(transferId, targetId)
    }

    override fun initListLayout(): View = binding.root

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * finishRefresh stops the pull-to-refresh indicator, and setList replaces all rows, including
     * any removed or reordered locally.
     */
    override fun success(list: List<GroupListEntity>) {
        rootRefresh.finishRefresh()
        adapter.setList(list)
    }

    /**
     * Add, delete and change each reload the full list instead of editing the adapter in place.
     */
    override fun addSuccess() {
        loadData()
    }

    override fun deleteSuccess() {
        loadData()
    }

    override fun changeSuccess() {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

}
