// Stand-in for FlycoTabLayout (com.flyco.tablayout): SlidingTabLayout with the app's setViewPager2
package com.flyco.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2

class SlidingTabLayout(context: Context, attrs: AttributeSet?) : TabStrip(context, attrs) {
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position != currentTab) currentTab = position
        }
    }

    /** Tabs with these titles, kept in step with the pager both ways. */
    fun setViewPager2(viewPager: ViewPager2, titles: ArrayList<String>) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = null
        setTitles(titles)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        currentTab = viewPager.currentItem
    }

    override fun onTabChanged(position: Int) {
        pager?.takeIf { it.currentItem != position }?.setCurrentItem(position, false)
    }
}
