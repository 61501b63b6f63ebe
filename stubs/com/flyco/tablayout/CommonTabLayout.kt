// Stand-in for FlycoTabLayout (com.flyco.tablayout): CommonTabLayout, tabs from CustomTabEntity items
package com.flyco.tablayout

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.listener.CustomTabEntity

class CommonTabLayout(context: Context, attrs: AttributeSet?) : TabStrip(context, attrs) {
    fun setTabData(tabs: ArrayList<CustomTabEntity>) {
        setTitles(tabs.map { it.getTabTitle() })
    }
}
