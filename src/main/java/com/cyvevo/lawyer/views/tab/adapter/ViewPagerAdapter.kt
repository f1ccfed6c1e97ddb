/*
 * Backs a ViewPager with fixed lists of fragments and titles, where position n uses the n-th entry
 * of each. The page count follows the fragment list, so titles needs at least as many entries.
 * Only the current fragment is resumed.
 */
package com.cyvevo.lawyer.views.tab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    fm: FragmentManager,
    mTitles :List<CharSequence> ,mFragments :List<Fragment>
) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    val  titles :List<CharSequence>
    val fragments :List<Fragment>

    init {
        titles = mTitles
        fragments = mFragments
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
