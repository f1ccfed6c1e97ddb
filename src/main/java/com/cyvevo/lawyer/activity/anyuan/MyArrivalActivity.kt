/*
 * Hosts five MyArrivalFragment pages in a tabbed ViewPager and reloads a page each time it becomes
 * the shown one. The tab requested through the tabIndex extra goes through selectTab, on first
 * start and in onNewIntent. selectTab either lets the page-change listener load the new page or
 * reloads the current page directly. Adding an arrival or transferring appointments returns
 * RESULT_OK, which sends the screen back to the first tab.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.databinding.ActivityMyArrivalBinding
import com.cyvevo.lawyer.fragment.anyuan.MyArrivalFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ClickThrottle

/**
 * 我的到所: the reception staff's own appointments and arrivals, one MyArrivalFragment per tab (the
 * tab index is the fragment's selectType). The header adds an arrival or transfers appointments.
 */
class MyArrivalActivity : BaseActivity() {
    private lateinit var binding: ActivityMyArrivalBinding

    private val fragments = mutableListOf<Fragment>()
    private val tabTitles = listOf("待到所", "已到所", "已成案", "已延期", "爽约")
    /**
     * Mirrors the pager's page and is updated in onPageSelected. selectTab compares against it to
     * decide whether it must reload the page itself.
     */
    private var currentPosition = 0

    companion object {
        fun start(context: Context, tabIndex: Int) {
            // Repeated taps inside the throttle window are dropped without starting the screen.
            if (!ClickThrottle.shouldAllowClick()) return
            context.startActivity(Intent(context, MyArrivalActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("tabIndex", tabIndex) })
            })
        }
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityMyArrivalBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun init() {
        applyStatusBarStyle()
        binding.textFirst.text = "我的到所"
        binding.textSecond.text = "新增到所"
        binding.textThird.text = "预约移交"
        // Page i gets selectType "i", so the order of tabTitles decides which list each tab shows;
        // for example, 已成案 is selectType "2".
        tabTitles.indices.forEach { fragments.add(MyArrivalFragment.newInstance(it.toString())) }
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.tabLayout.setViewPager(binding.viewPager)
        // Keeps every page in memory instead of recreating the pages far from the current one.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Each page change reloads the page just shown, whether it came from a swipe, a
                // tab tap or selectTab.
                currentPosition = position
                (fragments[position] as MyArrivalFragment).loadData()
            }
        })
        binding.backIcon.setOnClickListener { finish() }
        binding.textSecond.setOnClickListener {
            startActivityForResult(Intent(this, AddEditArrivalActivity::class.java), 2001)
        }
        binding.textThird.setOnClickListener {
            startActivityForResult(Intent(this, TransferCasesInvitationActivity::class.java), 2001)
        }
        // the pages get their presenters once the screen has started; the tab is shown after that
        binding.viewPager.post { selectTab(intent.extras?.getInt("tabIndex") ?: 0) }
    }

    /** Shows the tab; the tab already showing is reloaded. */
    fun selectTab(position: Int) {
        // For example, tabIndex 2 while on tab 0 moves the pager, and onPageSelected loads page 2.
        // tabIndex 0 while on tab 0 fires no page change, so loadData is called directly.
        if (position != currentPosition) {
            binding.tabLayout.setCurrentTab(position)
        } else {
            (fragments[position] as MyArrivalFragment).loadData()
        }
    }

    /**
     * Public entry that behaves exactly like selectTab.
     */
    fun switchToTab(position: Int) {
        selectTab(position)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent without tabIndex falls back to the first tab.
        selectTab(intent?.extras?.getInt("tabIndex") ?: 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both header actions use request code 2001, and any OK result jumps to 待到所 and reloads
        // it.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            selectTab(0)
        }
    }
}
