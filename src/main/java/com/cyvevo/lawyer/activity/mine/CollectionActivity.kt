/*
 * Shows the user's saved items in three tabs for articles, videos and laws. Each tab is its own
 * fragment in a ViewPager linked to the tab strip. init sets up the header and then builds the
 * pager, so createViewBinding must assign binding before init runs.
 */
package com.cyvevo.lawyer.activity.mine

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityCollectionBinding
import com.cyvevo.lawyer.fragment.main.CollectionRegulationsFragment
import com.cyvevo.lawyer.fragment.mine.CollectionEssayFragment
import com.cyvevo.lawyer.fragment.mine.CollectionVideoFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

class CollectionActivity : BaseActivity() {

    private lateinit var binding: ActivityCollectionBinding

    /**
     * Filled in setupViewPager in the same order as tabTitles, and both lists go to the adapter
     * together.
     */
    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = listOf("文章", "视频", "法律法规")

    override fun createViewBinding(): ViewBinding {
        val binding = ActivityCollectionBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("我的收藏")

        setupViewPager()
        setupPlaceholder()
    }

    private fun setupViewPager() {
        // Each call appends to the list, so the pager relies on setupViewPager running once, from
        // init.
        fragments.add(CollectionEssayFragment.newInstance())
        fragments.add(CollectionVideoFragment.newInstance())
        fragments.add(CollectionRegulationsFragment.newInstance())

        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.pager.adapter = adapter
        binding.tabLayout.setViewPager(binding.pager)
        // A limit equal to the tab count, 3, keeps every other page alive, so switching tabs does
        // not rebuild the fragments.
        binding.pager.offscreenPageLimit = tabTitles.size
    }

    private fun setupPlaceholder() {
    }
}
