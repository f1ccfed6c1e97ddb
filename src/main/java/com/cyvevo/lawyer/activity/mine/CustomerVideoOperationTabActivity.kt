/*
 * Shows two tabbed pages, a video collection and an operation manual, in a ViewPager driven by a
 * tab bar, with a throttled back button. init() reads the lateinit binding, so createViewBinding()
 * must have assigned it before init() runs, or the access throws. The page and tab setup fills the
 * fragments list, which lives as long as the activity.
 */
package com.cyvevo.lawyer.activity.mine

import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityCustomerVideoOperationTabBinding
import com.cyvevo.lawyer.fragment.main.CustomerOperationFragment
import com.cyvevo.lawyer.fragment.main.CustomerVideoFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.lastClickTime

class CustomerVideoOperationTabActivity : BaseActivity() {
    private val titles : List<String>
    private lateinit var binding : ActivityCustomerVideoOperationTabBinding
    /**
     * Filled only by setupViewPager(), so running that setup twice would append duplicate pages.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityCustomerVideoOperationTabBinding.inflate(layoutInflater)
        return binding
    }

    init {
        titles = listOf("视频集锦", "操作手册")
    }

    override fun init() {
        applyStatusBarStyle()

        setupViewPager()
        setupBackClick()
    }

    private fun setupBackClick() {
        val backView = binding.AppCompatImageView
        // Ignore repeated clicks within one second
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a last click at 4500 ms and a new one at 5200 ms gives 700 ms, so the click
            // is ignored. A view implementing Checkable skips the time check.
            if (currentTimeMillis - backView.lastClickTime > 1000L || backView is Checkable) {
                backView.lastClickTime = currentTimeMillis
                finish()
            }
        }
    }

    private fun setupViewPager() {
        // Pages are added in the same order as titles, first the video page and then the manual.
        fragments.add(CustomerVideoFragment.create())
        fragments.add(CustomerOperationFragment.newInstance())
        val pagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            titles,
            fragments
        )
        binding.viewPager.adapter = pagerAdapter
        binding.vpBar.setViewPager(binding.viewPager)
        // A limit equal to the page count (2) keeps both pages alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = titles.size
    }
}
