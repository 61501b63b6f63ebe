/*
 * Supplies a two-page pager where both pages are a TemplateListFragment built with the same type;
 * the second page also gets 1 as an extra argument.
 */
package com.draneria.medical.doctor.home.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.draneria.medical.doctor.home.view.activity.TemplateListFragment

class TemplateListViewPagerAdapter(
    private val type: Int = 0,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 gets the first page's fragment. Since the count is 2, only
        // positions 0 and 1 are ever requested.
        return when (position) {
            0 -> TemplateListFragment(type)
            1 -> TemplateListFragment(type, 1)
            else -> TemplateListFragment(type)
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
