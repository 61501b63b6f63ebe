/*
 * Supplies one VisitOrderFragment per title in ViewPager2. Each page receives its zero-based index
 * and the shared patientId.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.medical.doctor.home.view.fragment.VisitOrderFragment

class VisitOrderPagerAdapter(private val patientId: String, private val titles: List<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment = VisitOrderFragment.instance(position, patientId)
}
