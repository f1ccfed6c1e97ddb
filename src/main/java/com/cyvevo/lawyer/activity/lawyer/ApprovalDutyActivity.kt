/*
 * Shows two ApprovalDutyFragment pages, 0 for pending and 1 for answered, in a tabbed pager. A
 * page can make the answered list reload through refreshApproved.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.fragment.lawyer.ApprovalDutyFragment
import com.cyvevo.lawyer.views.tab.SlidingTabLayout
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ClickThrottle

/**
 * 审批值班: the duty applications waiting for approval (tab 0) and the answered ones (tab 1).
 */
class ApprovalDutyActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            // Taps inside the throttle window are ignored.
            if (ClickThrottle.shouldAllowClick()) {
                context.startActivity(Intent(context, ApprovalDutyActivity::class.java))
            }
        }
    }

    private val tabTitles = listOf("待审核", "已审核")
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createViewBinding(): ViewBinding {
        // Wraps the inflated root in a ViewBinding lambda, so views are then looked up with
        // findViewById.
        val root = layoutInflater.inflate(R.layout.activity_approval_duty, null)
        return ViewBinding { root }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        setTitleText("审批值班")
        // Page order must match tabTitles, because refreshApproved relies on index 1 being the
        // answered page.
        fragments.add(ApprovalDutyFragment.newInstance(0))
        fragments.add(ApprovalDutyFragment.newInstance(1))
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        // Both pages are kept in memory.
        viewPager.offscreenPageLimit = tabTitles.size
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager)
    }

    /** An application was answered: the answered list reloads. */
    fun refreshApproved() {
        (fragments[1] as ApprovalDutyFragment).refreshList()
    }
}
