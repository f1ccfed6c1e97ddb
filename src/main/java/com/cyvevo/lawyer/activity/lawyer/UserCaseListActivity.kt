/*
 * Shows two case lists in swipeable tabs, titled by tabTitles in order, each a
 * UserCaseListFragment held in fragments at the same index. init builds the pager, links it to the
 * sliding tab strip, then wires the back button and the page listener. On each page change, the
 * fragment at that index is told it was selected, and the tab container background is swapped
 * after a short delay.
 */
package com.cyvevo.lawyer.activity.lawyer

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.ActivityUserCaseListBinding
import com.cyvevo.lawyer.fragment.lawyer.UserCaseListFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

class UserCaseListActivity : BaseActivity() {
    private lateinit var binding: ActivityUserCaseListBinding
    private var selectedPosition = 0
    private val fragments = mutableListOf<androidx.fragment.app.Fragment>()
    private val tabTitles = listOf("未结案","已结案")

    companion object {}

    override fun createViewBinding(): ViewBinding {
        binding = ActivityUserCaseListBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        setupViewPager()
        bindListeners()
    }

    private fun setupViewPager() {
        // Index 0 (first title) gets the fragment built with 1 and index 1 gets the one built with
        // 0. The order must match tabTitles because onPageSelected looks fragments up by position.
        fragments.add(UserCaseListFragment.newInstance(1))
        fragments.add(UserCaseListFragment.newInstance(0))
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.slidingTabLayout.setViewPager(binding.viewPager)
    }

    private fun bindListeners() {
        binding.backImage.setOnClickListener(DebounceClickListener(binding.backImage, 1000, this))
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position indexes fragments directly, so every fragment added to the list must be
                // a UserCaseListFragment or the cast below throws.
                selectedPosition = position
                (fragments[position] as UserCaseListFragment).onTabSelected()
                // 切换页签时延迟更换页签背景
                if (position == 0) {
                    stateHelper.postDelayed({ binding.tabContainer.setBackgroundResource(R.mipmap.gradient_background)}, 60)
                } else {
                    stateHelper.postDelayed({ binding.tabContainer.setBackgroundResource(R.mipmap.gradient_background_two)}, 60)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

}
