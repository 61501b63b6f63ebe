/*
 * RecyclerView helpers for setting a linear layout manager and adding spacing between items. The
 * finish helper handles paged results: it updates the adapter, sets the load-more switch, and adds
 * an optional footer and an empty view. It then stops both the refresh and the load-more
 * animations.
 */
package com.draneria.mvp.rv_adapter.utils

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 线性列表
 */
fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

/**
 * 条目间距（dp），最后一条不加
 */
fun RecyclerView.divider(size: Int): RecyclerView {
    // Converts dp to pixels with rounding. For example, 8 dp at density 2.75 gives 22.0 plus 0.5,
    // truncated to 22.
    val px = (size * resources.displayMetrics.density + 0.5f).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Any layout manager other than a horizontal LinearLayoutManager is treated as
            // vertical.
            val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
            // With 5 items, positions 0 to 3 get the gap and the last item does not.
            if (position < (parent.adapter?.itemCount ?: 0) - 1) {
                if (vertical) outRect.bottom = px else outRect.right = px
            }
        }
    })
    return this
}

/**
 * 分页数据回来后：第一页替换，其余追加；不足一页时关闭加载更多并加上底部布局；结束刷新与加载
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.finish(
    list: List<T>,
    refresh: RefreshLayout,
    page: Int,
    limit: Int = 10,
    isShowEmpty: Boolean = true,
    footerLayoutId: Int = 0
) {
    // Returns without finishing the refresh when the adapter is not a BaseQuickAdapter.
    val adapter = adapter as? BaseQuickAdapter<T, *> ?: return
    // Page 1 or lower replaces the data. Any later page appends to it.
    if (page <= 1) adapter.setList(list) else adapter.addData(list)
    adapter.removeAllFooterView()
    // A short page ends paging. With limit 10, a page of 7 turns load-more off, while a full page
    // of 10 keeps it on.
    if (list.size < limit) {
        refresh.setEnableLoadMore(false)
        // The footer is added only when some rows exist, so an empty list shows no footer.
        if (footerLayoutId != 0 && adapter.data.isNotEmpty()) {
            adapter.addFooterView(LayoutInflater.from(context).inflate(footerLayoutId, this, false))
        }
        if (isShowEmpty && adapter.data.isEmpty()) adapter.setEmptyView(View(context))
    } else {
        refresh.setEnableLoadMore(true)
    }
    refresh.finish()
}

/**
 * 结束刷新与加载更多
 */
fun RefreshLayout.finish() {
    finishRefresh()
    finishLoadMore()
}
