/*
 * Draws grid lines around RecyclerView cells. getItemOffsets reserves `size` pixels on each cell's
 * right and bottom, and also on the left for the first column and the top for the first row;
 * onDraw then fills exactly those strips with the paint. When a header exists, both methods skip
 * adapter position 0 and shift the other positions down by one, so row and column tests count from
 * the first real cell. Instances come only from Builder, which turns the color resource into a
 * filled, anti-aliased Paint once.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：在每个格子的右边和下边画线（第一行、第一列另画上边、左边），可跳过头部
 */
class GridItemDecoration private constructor(private val paint: Paint, private val size: Int, private val isExistHead: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Falls back to one column when the layout manager is not a GridLayoutManager, so every cell
     * then counts as first column.
     */
    private fun spanCount(parent: RecyclerView) = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun skip(position: Int) = isExistHead && position == 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || skip(position)) return
        if (isExistHead) position--
        val span = spanCount(parent)
        // Column and row come from the position alone, so each cell is taken to fill one span.
        // Example with span 3 and size 2: position 0 gives (2,2,2,2), position 1 gives (0,2,2,2),
        // and position 4 gives (0,0,2,2).
        outRect.set(if (position % span == 0) size else 0, if (position < span) size else 0, size, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val span = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            var position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || skip(position)) continue
            if (isExistHead) position--
            val l = child.left.toFloat()
            val t = child.top.toFloat()
            val r = child.right.toFloat()
            val b = child.bottom.toFloat()
            // The right strip runs down to b + size, which also fills the square at the
            // bottom-right corner; in the first row it starts size higher to fill the top-right
            // corner.
            c.drawRect(r, t - if (position < span) size else 0, r + size, b + size, paint)
            // In the first column the bottom strip starts size further left, which fills the
            // bottom-left corner square.
            c.drawRect(l - if (position % span == 0) size else 0, b, r, b + size, paint)
            // The top line is drawn only for the first row, matching the top offset reserved in
            // getItemOffsets.
            if (position < span) c.drawRect(l - if (position % span == 0) size else 0, t - size, r, t, paint)
            if (position % span == 0) c.drawRect(l - size, t, l, b, paint)
        }
    }

    class Builder(private val context: Context) {
        /**
         * The defaults are a gray line one pixel wide, with no header.
         */
        private var colorRes = android.R.color.darker_gray
        private var size = 1
        private var isExistHead = false

        fun color(colorRes: Int) = apply { this.colorRes = colorRes }

        fun size(size: Int) = apply { this.size = size }

        fun isExistHead(isExistHead: Boolean) = apply { this.isExistHead = isExistHead }

        fun build(): GridItemDecoration {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, colorRes)
                style = Paint.Style.FILL
            }
            return GridItemDecoration(paint, size, isExistHead)
        }
    }
}
