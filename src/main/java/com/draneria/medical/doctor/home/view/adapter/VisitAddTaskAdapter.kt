/*
 * Binds a list of follow-up task groups, each row showing a name, a date label, a status text and
 * a nested list of tasks held by its own child adapter. Child adapters are kept in childMap by row
 * position. Each is created the first time its row is bound and reused afterwards, so tasks added
 * or removed inside a row survive rebinding. The host adds, replaces or edits child tasks through
 * methods that look up a child adapter by position, and synData copies each child list back into
 * its group. removeAt and setList keep the childMap keys in line with row positions.
 */
package com.draneria.medical.doctor.home.view.adapter

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.base.utils.day
import com.draneria.base.utils.visitTaskType
import com.draneria.medical.doctor.home.R
import com.draneria.medical.doctor.home.databinding.AdapterVisitTaskBinding
import com.draneria.medical.doctor.home.entity.DocFollowupPlanInfoVo
import com.draneria.mvp.adapter.BaseBindingQuickAdapter
import com.draneria.utils.show

class VisitAddTaskAdapter :
    BaseBindingQuickAdapter<DocFollowupPlanInfoVo.TaskGroup, AdapterVisitTaskBinding>() {
    /**
     * Called with the row position when that row's itemTvSend view is clicked.
     */
    var onAddTaskTypeListener: ((position: Int) -> Unit)? = null
    /**
     * Called with the row position and the child position when a child task item is clicked.
     */
    var onItemChildListenerL: ((parentPosition: Int, position: Int) -> Unit)? = null
    /**
     * These setters get their own JVM names so they do not clash with the setters generated for
     * the listener properties.
     */
    @JvmName("setOnAddTaskTypeListenerFun") fun setOnAddTaskTypeListener(l: (position: Int) -> Unit) { onAddTaskTypeListener = l }
    @JvmName("setOnItemChildListenerLFun") fun setOnItemChildListenerL(l: (parentPosition: Int, position: Int) -> Unit) { onItemChildListenerL = l }
    /**
     * A null value marks a slot whose child adapter is rebuilt the next time that row is bound.
     */
    private val childMap = mutableMapOf<Int, VisitAddChildTaskAdapter?>()

    override fun convert(holder: BaseBindingHolder, item: DocFollowupPlanInfoVo.TaskGroup) {
        val viewBinding = holder.viewBinding as AdapterVisitTaskBinding
        holder.setText(R.id.itemTvName, item.followupTypeName)
            .setText(R.id.itemTvDateTitle, day(item.planNum, item.planUnit) + "后")
            .setText(
                R.id.tvStatus, when (item.taskStatus) {
                    // A taskStatus of 0 or 1 picks one of the two labels, and any other value
                    // leaves the status text empty.
                    0 -> "未完成"
                    1 -> "已完成"
                    else -> ""
                }
            )
        initChildTask(holder, viewBinding, item)
    }

    private fun initChildTask(
        holder: BaseBindingHolder,
        binding: AdapterVisitTaskBinding,
        item: DocFollowupPlanInfoVo.TaskGroup
    ) {
        // Only a newly created child adapter is filled from item.tasks further below, so a reused
        // one keeps its current list.
        val isNewChild = childMap[holder.layoutPosition] == null
        if (isNewChild) {
            childMap[holder.layoutPosition] = VisitAddChildTaskAdapter()
        }
        val adapter: VisitAddChildTaskAdapter = childMap[holder.layoutPosition]!!
        adapter.isEdit = isEdit
        // The delete confirmation removes the task from the child adapter only, and the group's
        // tasks list is updated only when synData runs.
        adapter.addChildClickViewIds(R.id.itemIvChange)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            val taskItem =
                adapter1.getItem(position) as DocFollowupPlanInfoVo.TaskGroup.Task
            MaterialDialog(context).show {
                title(text = "提示")
                message(text = "是否删除${visitTaskType(taskItem.taskType)}任务？")
                positiveButton(text = "确定") {
                    adapter.removeAt(position)
                }
                negativeButton(text = "取消")
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemChildListenerL?.invoke(holder.layoutPosition, position)
        }
        binding.rvChild.adapter = adapter
        // The list is set only on first creation, so rebinding does not overwrite edits made in
        // the child list.
        if (isNewChild) adapter.setList(item.tasks)
        binding.itemTvSend.setOnClickListener {
            onAddTaskTypeListener?.invoke(holder.layoutPosition)
        }
        //隐藏
        when {
            // In view mode, the arrow becomes INVISIBLE and keeps its space, while the add view
            // becomes GONE and gives up its space.
            !isEdit -> {
                binding.itemIvDelete.setImageResource(R.drawable.home_ic_visit_id)
                binding.ivDateArrow.visibility = View.INVISIBLE
                binding.itemTvSend.visibility = View.GONE
            }
            else -> {
                binding.itemIvDelete.setImageResource(R.drawable.home_ic_visit_delete)
                binding.ivDateArrow.visibility = View.VISIBLE
                binding.itemTvSend.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Setting this requests a rebind of every row, and each child adapter receives the value when
     * its row is bound or when it is fetched by position.
     */
    var isEdit: Boolean = true
        set(value) {
            notifyDataSetChanged()
            field = value
        }
    @JvmName("setEditFun") fun setEdit(edit: Boolean) { isEdit = edit }

    /**
     * childMap[position]!! throws if that row has never been bound. A task whose taskType already
     * exists is rejected with a toast, so adding a second type-2 task leaves the list unchanged.
     */
    fun addChildTask(position: Int, child: DocFollowupPlanInfoVo.TaskGroup.Task) {
        val adapter: VisitAddChildTaskAdapter = childMap[position]!!
        adapter.isEdit = isEdit
        if (adapter.data.any { it.taskType == child.taskType }) {
            show("不可重复添加任务")
            return
        }
        adapter.addData(child)
    }

    /**
     * This changes the content of the existing task object and makes no notify call to the child
     * adapter.
     */
    fun changeChildTask(position: Int, childPosition: Int, content: String) {
        val adapter: VisitAddChildTaskAdapter = childMap[position]!!
        adapter.isEdit = isEdit
        val child = adapter.data[childPosition]
        child.content = content
    }

    /**
     * 添加或修改数据 taskConId 相同替换
     */
    fun addAndChangeChildTask(position: Int, child: DocFollowupPlanInfoVo.TaskGroup.Task) {
        val adapter: VisitAddChildTaskAdapter = childMap[position]!!
        adapter.isEdit = isEdit
        // A match on taskConId replaces that task in place. Otherwise the call falls through to
        // addChildTask, which still rejects a task whose taskType is already present.
        val containsAll = adapter.data.any {
            it.taskConId == child.taskConId
        }
        if (containsAll) {
            // This finds the index of the first matching taskConId; for example, ids [5, 8, 9]
            // with a child id of 8 give index 1.
            var index = 0
            for (it in adapter.data) {
                if (it.taskConId == child.taskConId) {
                    break
                } else {
                    index++
                }
            }
            adapter.data[index] = child
            adapter.notifyItemChanged(index)
        } else {
            addChildTask(position, child)
        }
    }

    /**
     * Rows with no child adapter, never bound or nulled by removeAt, keep their original tasks.
     */
    fun synData() {
        data.forEachIndexed { index, taskGroup ->
            childMap[index]?.let { taskGroup.tasks = it.data }
        }
    }

    fun getChildAdapter(position: Int): VisitAddChildTaskAdapter {
        val adapter: VisitAddChildTaskAdapter = childMap[position]!!
        adapter.isEdit = isEdit
        return adapter
    }

    /**
     * Child adapters above the removed row move down one key: with keys 0 to 3 and position 1, key
     * 1 takes the old key 2 adapter, key 2 takes the old key 3 adapter, and key 3 is dropped.
     * Removing the last row leaves its key null. The remapping happens before super.removeAt
     * notifies the list.
     */
    override fun removeAt(position: Int) {
        childMap[position] = null
        val shifted = childMap.filterKeys { it > position }
        shifted.keys.forEach { childMap.remove(it) }
        shifted.forEach { (key, value) -> childMap[key - 1] = value }
        super.removeAt(position)
    }

    /**
     * Clearing the map makes every row of the new list get a fresh child adapter filled from its
     * own tasks.
     */
    override fun setList(list: Collection<DocFollowupPlanInfoVo.TaskGroup>?) {
        childMap.clear()
        super.setList(list)
    }
}
