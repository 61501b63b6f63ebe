/*
 * Gives ViewPager2 the fragments built by the caller: the page count is the list size, and each
 * position returns the same prebuilt fragment instance.
 */
package com.draneria.medical.doctor.mine.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的页面适配器：每页一个 Fragment
 */
class FragmentVpAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
