/*
 * Shows one titled page, a MineClientBookingFragment built with argument 0, in a view pager under
 * a sliding tab strip. The fragment list is kept as a field so that refreshFragments can later
 * reach each page and make it reload.
 */
package com.cyvevo.lawyer.activity.mine

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.fragment.main.MineClientBookingFragment
import com.cyvevo.lawyer.views.tab.SlidingTabLayout
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * 我的预约: the client bookings the lawyer has received (MineClientBookingFragment).
 */
class MineClientBookingActivity : BaseActivity() {
    private val tabTitles = listOf("我的预约")
    private val fragments: MutableList<MineClientBookingFragment> = mutableListOf()

    override fun createViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_mine_client_booking, null)
        // ViewBinding is a single-method Java interface, so this lambda becomes getRoot and
        // returns the view inflated above.
        return ViewBinding { root }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("我的预约")
        // The fragment is added before the adapter is built, so the pager sees a list of one page.
        fragments.add(MineClientBookingFragment.newInstance(0))
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager)
    }

    /** A talk was ended from the list: every list reloads. */
    fun refreshFragments() {
        // Before init has run, the list is empty and this call does nothing.
        fragments.forEach { it.loadData() }
    }
}
