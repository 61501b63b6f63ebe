/*
 * Supplies a two-page pager: position 0 holds a WestTemplateLibFragment and position 1 a
 * ChineseTemplateLibFragment, each created new when the pager asks for that page.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.draneria.medical.doctor.home.view.fragment.ChineseTemplateLibFragment
import com.draneria.medical.doctor.home.view.fragment.WestTemplateLibFragment

class TemplateViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Positions past 1 fall back to the first page's fragment, but getItemCount keeps the
        // pager to positions 0 and 1.
        return when (position) {
            0 -> WestTemplateLibFragment()
            1 -> ChineseTemplateLibFragment()
            else -> WestTemplateLibFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

}
