/*
 * Scroll view that takes a touch gesture for itself when the finger moves vertically, and leaves
 * horizontal moves to its children. The down position is stored in two fields. Each move is
 * compared with that position, not with the previous move.
 */
package com.draneria.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * 解决嵌套滚动冲突问题
 */
class CustomNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Down-event coordinates in pixels, truncated to Int and updated only on ACTION_DOWN.
     */
    private var mLastXIntercept = 0

    private var mLastYIntercept = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var isIntercept = super.onInterceptTouchEvent(ev)
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastXIntercept = ev.x.toInt()
                mLastYIntercept = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x.toInt()
                val curY = ev.y.toInt()
                val deltaX = abs(curX - mLastXIntercept)
                val deltaY = abs(curY - mLastYIntercept)
                // Example: down at (10,10), move to (14,30) gives deltaX 4 and deltaY 20, so the
                // move counts as vertical and is intercepted. Equal deltas also count as vertical.
                // No movement at all goes to the else branch.
                if ((deltaX > 0 || deltaY > 0) && deltaX <= deltaY) {
                    //垂直方向滑动
                    //通知父布局不要拦截消息
                    requestDisallowInterceptTouchEvent(true)
                    //外层拦截消息
                    isIntercept = true
                } else {
                    //水平方向滑动
                    //不拦截
                    isIntercept = false
                }
            }
            // Other actions, such as ACTION_CANCEL, keep the result from NestedScrollView.
            MotionEvent.ACTION_UP -> {
                isIntercept = false
            }
        }
        return isIntercept
    }
}
