/*
 * Builds one ViewPager2 page per title. pageType chooses the fragment class: 0 gives
 * VisitLibraryFragment and any other value gives VisitDiagnoseFragment.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draneria.medical.doctor.home.view.fragment.VisitDiagnoseFragment
import com.draneria.medical.doctor.home.view.fragment.VisitLibraryFragment

class VisitLibraryPageAdapter(private val titles: List<String>, private val type: Int, private val pageType: Int, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment {
        // Only page 0 passes 1 as the first argument; every other page passes 0. The same type is
        // passed to every page.
        return if (pageType == 0) VisitLibraryFragment.instance(if (position == 0) 1 else 0, type) else VisitDiagnoseFragment.instance(if (position == 0) 1 else 0, type)
    }
}
