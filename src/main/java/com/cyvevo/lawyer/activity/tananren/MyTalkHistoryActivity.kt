/*
 * Shows two MineTalkHistoryFragment pages, built with arguments 0 and 1, in a ViewPager linked to
 * a tab layout, with one title from tabTitles per page. When a page is selected, the tab
 * container's background changes shortly afterwards. createViewBinding must assign binding before
 * init runs, because every other method reads it.
 */
package com.cyvevo.lawyer.activity.tananren

import android.widget.Checkable

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.databinding.ActivityMyTalkHistoryBinding
import com.cyvevo.lawyer.fragment.main.MineTalkHistoryFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment

import util.ViewUtils

class MyTalkHistoryActivity : BaseActivity() {
    /**
     * Filled by initViewPager in the same index order as tabTitles; refreshFragments walks this
     * list.
     */
    val fragments: MutableList<BaseFragment> = ArrayList()
    val tabTitles = listOf("已谈成", "未谈成")
    private lateinit var binding: ActivityMyTalkHistoryBinding

    private fun initListeners() {
        val backView = binding.imageView
        backView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Passes only if more than 1000 ms have elapsed since the last recorded click, or if
            // the view is Checkable. Example: last click at 5000 ms and now 5800 ms gives 800, so
            // the click is ignored.
            if (currentTimeMillis - ViewUtils.getLastClickTime(backView) > 1000L || backView is Checkable) {
                ViewUtils.setLastClickTime(backView, currentTimeMillis)
                finish()
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // Position 0 gets the first style and any other position gets the second; the
                    // restyle is posted 60 ms later through stateHelper.
                    stateHelper.postDelayed({ applyFirstTabStyle() }, 60)
                } else {
                    stateHelper.postDelayed({ applySecondTabStyle() }, 60)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun applyFirstTabStyle() {
        binding.linearLayout.setBackgroundResource(R.drawable.shape_corner_radius_999_fff8e0)
    }

    private fun applySecondTabStyle() {
        binding.linearLayout.setBackgroundResource(R.drawable.shape_corner_radius_999_f1ebeb)
    }

    override fun init() {
        applyStatusBarStyle()
        initViewPager()
        initListeners()
    }

    private fun initViewPager() {
        fragments.add(MineTalkHistoryFragment.newInstance(0))
        fragments.add(MineTalkHistoryFragment.newInstance(1))
        // The adapter receives the titles and fragments as separate lists, so their indexes must
        // match.
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityMyTalkHistoryBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Reloads only MineTalkHistoryFragment entries and skips other fragments; it does nothing if
     * initViewPager has not filled the list.
     */
    fun refreshFragments() {
        fragments.forEach { fragment ->
            if (fragment is MineTalkHistoryFragment) {
                fragment.loadData()
            }
        }
    }

    companion object
}
