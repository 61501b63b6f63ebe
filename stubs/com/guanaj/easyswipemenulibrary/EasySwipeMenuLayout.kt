// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): the first child is the content, the others
// form the right menu beside it, shown by swiping left
package com.guanaj.easyswipemenulibrary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class EasySwipeMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var canLeftSwipe = true
    private var canRightSwipe = true
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downScroll = 0

    private val menuWidth get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    fun setCanLeftSwipe(canLeftSwipe: Boolean) {
        this.canLeftSwipe = canLeftSwipe
        if (!canLeftSwipe) scrollTo(0, 0)
    }

    /** Swiping right would open a left menu; this layout has none, so it only closes the right one. */
    fun setCanRightSwipe(canRightSwipe: Boolean) {
        // The flag is stored but never read in this stub.
        this.canRightSwipe = canRightSwipe
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are placed by order here, the first as content and the rest side by side past
        // the right edge; the library instead picks content and menus by ids named in its layout
        // attributes.
        var x = right - left
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) child.layout(0, 0, child.measuredWidth, child.measuredHeight)
            else child.layout(x, 0, x + child.measuredWidth, child.measuredHeight).also { x += child.measuredWidth }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downScroll = scrollX
        }
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val target = (downScroll + (downX - event.x)).toInt()
                if (target <= downScroll || canLeftSwipe) scrollTo(target.coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                scrollTo(if (canLeftSwipe && scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
