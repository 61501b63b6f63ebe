/*
 * Lays out every item in rows, wrapping when the next item would pass the right padding, and
 * scrolls them vertically. onLayoutChildren places all items at once and records totalHeight.
 * offsetY holds the scroll position, which both methods clamp between 0 and totalHeight minus
 * height.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：条目从左到右排列，一行放不下时换行，可上下滚动
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {
    private var offsetY = 0
    private var totalHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            offsetY = 0; totalHeight = 0; return
        }
        val maxRight = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // An item wider than the row still goes on an empty row instead of wrapping forever.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y - offsetY, x + w, y - offsetY + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        totalHeight = y + lineHeight + paddingBottom
        val oldOffsetY = offsetY
        // Clamping keeps the scroll position valid after items are removed or shrink, and the
        // children are shifted by the difference.
        offsetY = offsetY.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(oldOffsetY - offsetY)
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returns only the part of dy that fits: with offsetY 50 and dy -80, -50 is consumed and
        // scrolling stops at the top.
        val consumed = (offsetY + dy).coerceIn(0, maxOf(0, totalHeight - height)) - offsetY
        offsetY += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
