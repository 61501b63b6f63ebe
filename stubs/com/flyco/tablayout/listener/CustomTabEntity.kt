// Stand-in for FlycoTabLayout (com.flyco.tablayout): a tab of CommonTabLayout
package com.flyco.tablayout.listener

interface CustomTabEntity {
    fun getTabTitle(): String
    fun getTabSelectedIcon(): Int
    fun getTabUnselectedIcon(): Int
}
