// Stand-in for FlycoTabLayout (com.flyco.tablayout): the tab strip both layouts share, a row of TextViews
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.OnTabSelectListener

abstract class TabStrip(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnTabSelectListener? = null
    private var selected = 0

    /** Index of the selected tab; setting it does not call the listener. */
    var currentTab: Int
        get() = selected
        set(position) {
            selected = position
            for (i in 0 until childCount) (getChildAt(i) as TextView).apply {
                isSelected = i == position
                // Colours, the bold face and the 15sp size are fixed here, attrs is ignored and no
                // indicator line is drawn, unlike FlycoTabLayout, which takes these from its XML
                // attributes and draws an indicator.
                setTextColor(if (i == position) Color.parseColor("#218DFF") else Color.parseColor("#666666"))
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
            onTabChanged(position)
        }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    protected open fun onTabChanged(position: Int) {}

    protected fun setTitles(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { i, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val pad = (10 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    if (i == selected) listener?.onTabReselect(i)
                    else {
                        currentTab = i
                        listener?.onTabSelect(i)
                    }
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        currentTab = selected.coerceIn(0, maxOf(titles.size - 1, 0))
    }
}
