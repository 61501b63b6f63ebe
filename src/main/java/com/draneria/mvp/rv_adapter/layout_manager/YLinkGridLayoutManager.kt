/*
 * Grid layout manager whose scrolling can be switched off in both directions by a single flag,
 * while layout itself is left to GridLayoutManager.
 */
package com.draneria.mvp.rv_adapter.layout_manager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

class YLinkGridLayoutManager : GridLayoutManager {
    constructor(context: Context, spanCount: Int) : super(context, spanCount)
    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout)

    constructor(
        context: Context, attrs: AttributeSet,
        defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Defaults to true, so the grid scrolls normally until it is disabled.
     */
    private var scrollEnabled = true


    /**
     * Set whether scrolling is enabled or disabled
     *
     * @param enabled True enabled, false disabled.
     */
    fun setScrollEnabled(enabled: Boolean): YLinkGridLayoutManager {
        scrollEnabled = enabled
        // Returns this so the call can be chained when the manager is built.
        return this
    }

    override fun canScrollVertically(): Boolean {
        // Scrolling needs both the grid's own orientation and the flag. For example, a vertical
        // grid with the flag off reports false here, and a vertical grid never scrolls
        // horizontally whatever the flag says.
        return super.canScrollVertically() && scrollEnabled
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }
}
