/*
 * Shows the list of categories that the presenter loads, and lets the user add or rename one
 * through EditQuickActivityActivity, delete one after a confirmation dialog, or reorder rows by
 * dragging. Every change is sent to the presenter. Each success callback then calls loadData,
 * which requests the whole list again through cateList, and listSuccess replaces the adapter
 * contents. Rename results are matched to rows by position, so the list must not change between
 * opening the editor and getting its result back.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draneria.base.utils.getEmptyView
import com.draneria.base.utils.getFooterView
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.QuickManageContract
import com.draneria.medical.doctor.mine.databinding.ActivityQuickManageBinding
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.medical.doctor.mine.presenter.QuickManagePresenter
import com.draneria.medical.doctor.mine.view.adapter.QuickManageAdapter
import com.draneria.mvp.BaseMVPListActivity

class QuickManageActivity : BaseMVPListActivity<QuickManagePresenter, ActivityQuickManageBinding>(),
    QuickManageContract.View {

    /**
     * Set to the adapter position where the current drag began.
     */
    private var startPosition = 0

    /**
     * Runs only on RESULT_OK with a non-null "content" extra. The "position" extra indexes
     * adapter.data directly and falls back to 0 when missing. For example, a returned position 2
     * renames the entity whose id is adapter.data[2].id.
     */
    private val editLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("content")?.let { content ->
                    it.data?.run {
                        val position = this.getIntExtra("position", 0)
                        presenter.editCate(
                            IdAndNameEntity(
                                adapter.data[position].id,
                                content
                            )
                        )
                    }
                }
            }

        }

    /**
     * A new category is created only when the editor returns RESULT_OK together with a "content"
     * string. Position is ignored here.
     */
    private val addLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("content")?.run {
                    presenter.addCate(this)
                }
            }

        }

    /**
     * Created on first use, which is inside initAdapter before the first load. That way
     * listSuccess always has a bound adapter.
     */
    private val adapter by lazy { QuickManageAdapter() }

    /**
     * The adapter and its listeners are set up before loadData, so the first list result has a
     * recycler to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleName(getString(R.string.mine_group_cate))
        initAdapter()
        loadData()
    }

    override fun obtainData() {
        binding.tvAddGroup.setOnClickListener {
            // Opens the editor with an empty name and position 0. The add callback never reads the
            // position.
            addLaunch.launch(intent(EditQuickActivityActivity::class.java) {
                putExtras(
                    EditQuickActivityActivity.getParam(
                        "",
                        0,
                        "管理分类",
                        "请输入分类名称"
                    )
                )
            })
        }
    }

    private fun initAdapter() {
        adapter.apply {
            addChildClickViewIds(R.id.itemIvDelete)
            setEmptyView(getEmptyView(activity, this@QuickManageActivity.recyclerView))
            // Dragging is turned on for every row. The listener below animates the row and reports
            // the new order once the drop ends.
            draggableModule.isDragEnabled = true
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    startPosition = pos
                    val holder = viewHolder as BaseViewHolder
                    // 开始拖拽时，item背景色以动画渐变
                    val startColor = Color.WHITE
                    val endColor = ContextCompat.getColor(activity, R.color.color_F7F7F7)

                    // ValueAnimator.ofArgb needs API 21. On older devices the background simply
                    // stays unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val valueAnimator = ValueAnimator.ofArgb(startColor, endColor)
                        valueAnimator.addUpdateListener { animator ->
                            holder.itemView.setBackgroundColor(animator.animatedValue as Int)
                        }
                        valueAnimator.duration = 300
                        valueAnimator.start()
                    }


                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {

                }

                // The colour fade reverses the one run at drag start, taking the row back to white
                // over 300 ms.
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    val holder = viewHolder as BaseViewHolder
                    // 完成时，item背景色恢复，这里也使用了一个动画渐变
                    val startColor = ContextCompat.getColor(activity, R.color.color_F7F7F7)
                    val endColor = Color.WHITE

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val valueAnimator = ValueAnimator.ofArgb(startColor, endColor)
                        valueAnimator.addUpdateListener { animator ->
                            holder.itemView.setBackgroundColor(animator.animatedValue as Int)
                        }
                        valueAnimator.duration = 300
                        valueAnimator.start()
                    }
                    // The server gets the id of the row now after the dropped one, plus the
                    // dropped row's id. For example, with A,B,C,D, dragging A to index 2 gives
                    // B,C,A,D, and the call is editSort(D.id, A.id). Dropping A at index 3 makes
                    // size 4 <= 4, so the call is editSort("", A.id).
                    val nextEntity = if (this@QuickManageActivity.adapter.data.size <= pos + 1) {
                        null // 拖到最后：后面没有分类
                    } else {
                        this@QuickManageActivity.adapter.getItem(pos + 1)
                    }
                    val item = this@QuickManageActivity.adapter.getItem(pos)
                    presenter.editSort(nextEntity?.id ?: "", item.id ?: "")

                }
            })
            // Only the DOWN direction is passed as the swipe-move flag to the draggable module's
            // callback.
            draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.DOWN)
            addFooterView(getFooterView(activity, this@QuickManageActivity.recyclerView))

        }
        recyclerView.adapter = adapter
        // Only taps on the delete icon are handled. The entity is deleted after the user confirms,
        // and a null id is sent as an empty string.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.itemIvDelete) {
                (adapter.getItem(position) as QuickCateEntity).run {
                    MaterialDialog(activity).show {
                        title(text = "删除")
                        message(text = "删除后不可恢复，确定要删除该数据？")
                        positiveButton(text = "确认") {
                            presenter.deleteCate(this@run.id ?: "")
                            it.dismiss()
                        }
                        negativeButton(text = "取消") {
                            it.dismiss()
                        }

                    }

                }
            }

        }
        // A row tap opens the editor with the row's current name and position. editLaunch uses
        // that position again to find the id.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as QuickCateEntity).run {
                editLaunch.launch(intent(EditQuickActivityActivity::class.java) {
                    putExtras(
                        EditQuickActivityActivity.getParam(
                            this@run.name ?: "", position,
                            "管理分类", "请输入分类名称"
                        )
                    )
                })
            }

        }
        // The whole list arrives in one cateList call, so paging is turned off and only
        // pull-to-refresh reloads.
        rootRefresh.setEnableLoadMore(false)

    }

    private fun loadData() {
        presenter.cateList()
    }

    override fun initListLayout(): View {
        return binding.root
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Every entity's isSort flag is cleared before the list replaces the adapter data. The refresh
     * indicator is then stopped.
     */
    override fun listSuccess(list: MutableList<QuickCateEntity>) {
        list.forEach {
            it.isSort = false
        }
        adapter.setList(list)
        rootRefresh.finishRefresh()
    }

    /**
     * After an add, the full list is fetched again instead of the adapter being patched in place.
     */
    override fun addSuccess() {
        loadData()
    }

    override fun editSuccess() {
        loadData()
    }

    override fun deleteSuccess() {
        loadData()

    }

    /**
     * Reloading after a sort lets the server's order replace the order left on screen by the drag.
     */
    override fun sortSuccess() {
        loadData()

    }
}
