/*
 * Drives a ViewPager2 with one page per title; each page is a SpecialistFragment created from its
 * position and the shared conId, so the titles list only sets the page count.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.medical.doctor.home.view.fragment.SpecialistFragment

class SpecialistVPAdapter constructor(
    fragmentActivity: FragmentActivity,
    private val titles: List<String>,
    private val conId: String? = null
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return SpecialistFragment.newInstance(position, conId)
    }
}
