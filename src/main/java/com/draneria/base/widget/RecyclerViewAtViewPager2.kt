/*
 * A RecyclerView that decides on each move whether its ViewPager2 parent may take the gesture. It
 * blocks interception on touch-down and keeps blocking while it can still scroll along the drag's
 * dominant direction. It releases on up or cancel.
 */
package com.draneria.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 放在 ViewPager2 里的 RecyclerView：自己能沿手势方向滚动时不让父布局拦截
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = layoutManager?.canScrollHorizontally() == true
                // Example for a horizontal list: a drag with dx = -30 and dy = 5 counts as
                // horizontal, so canScrollHorizontally(30) asks whether content remains to the
                // right. At the end of the list it returns false and the ViewPager2 can page. A
                // horizontal drag on a vertical list also gives false.
                val canScroll = if (abs(dx) > abs(dy)) horizontal && canScrollHorizontally((-dx).toInt())
                else !horizontal && canScrollVertically((-dy).toInt())
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
