/*
 * Pages over a fixed list of ready-made fragments supplied by the caller; the page count equals
 * the list size, and position i shows fragments[i].
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 分页：每页一个给定的 Fragment
 */
class ConsultationVPAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
