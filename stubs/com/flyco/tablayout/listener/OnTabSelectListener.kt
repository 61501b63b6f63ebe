// Stand-in for FlycoTabLayout (com.flyco.tablayout): tab click listener
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
