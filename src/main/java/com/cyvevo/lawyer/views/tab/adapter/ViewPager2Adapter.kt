/*
 * Supplies ViewPager2 pages from a mutable fragment list: the page count is the list size, and
 * each position returns the fragment instance stored at that index, in the order addFragment added
 * them.
 */
package com.cyvevo.lawyer.views.tab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter (fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity){
    //需要展示的Fragment集合
    val fragmentList : MutableList<Fragment> = arrayListOf()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
}
