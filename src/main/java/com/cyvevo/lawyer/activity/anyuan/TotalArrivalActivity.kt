/*
 * Activity that shows five TotalArrivalFragment pages in a ViewPager tied to a tab layout, with a
 * search box whose keyword is pushed to every page. init builds the fragment list before setting
 * up listeners and scheduling the first load, because later steps index into fragments using
 * currentPosition. currentPosition changes only in the page-change listener, and it decides which
 * fragment reloads after a search, a new intent or an activity result. Switching tabs loads data
 * through onPageSelected, so when the target tab is already showing, the code loads that page
 * directly instead.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import com.cyvevo.lawyer.databinding.ActivityTotalArrivalBinding
import com.cyvevo.lawyer.fragment.anyuan.TotalArrivalFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

import util.ClickThrottle
import util.KeyboardUtils
import util.DelayedRunner
import util.TextHelper

class TotalArrivalActivity : BaseActivity(), TextView.OnEditorActionListener {
    private lateinit var binding: ActivityTotalArrivalBinding

    private val fragments = mutableListOf<Fragment>()

    private var currentPosition = 0

    private val tabTitles = listOf("待到所", "待分配", "待确认", "已分配", "爽约")
    private var searchText: String = ""

    companion object {
        /**
         * Puts tabIndex into the extras and starts the activity; does nothing if ClickThrottle
         * rejects the click.
         */
        fun start(context: Context, tabIndex: Int) {
            if (!ClickThrottle.shouldAllowClick()) return // 防重复点击
            val intent = Intent(context, TotalArrivalActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("tabIndex", tabIndex)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityTotalArrivalBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun init() {
        applyStatusBarStyle()
        setupViewPager()
        setupListeners()
        // A non-zero tab is loaded by the page change that setCurrentTab fires; tab 0 is already
        // current, so no page change fires and it is loaded directly instead. Both run after an
        // 800 ms delay.
        val tabIndex = intent.extras?.getInt("tabIndex") ?: 0
        if (tabIndex != 0) {
            DelayedRunner.runDelayed({ selectTabFromIntent() }, 800L)
        } else {
            DelayedRunner.runDelayed({ refreshCurrentFragment() }, 800L)
        }
    }

    private fun selectTabFromIntent() {
        val position = intent.extras?.getInt("tabIndex") ?: 0
        binding.tabLayout.setCurrentTab(position)
    }

    private fun refreshCurrentFragment() {
        (fragments[currentPosition] as TotalArrivalFragment).loadData()
    }

    private fun setupViewPager() {
        // The status arguments are not in tab order: page 2 gets "4", and pages 3 and 4 get "2"
        // and "3". The list order must stay aligned with tabTitles.
        fragments.apply {
            add(TotalArrivalFragment.newInstance("0"))
            add(TotalArrivalFragment.newInstance("1"))
            add(TotalArrivalFragment.newInstance("4"))
            add(TotalArrivalFragment.newInstance("2"))
            add(TotalArrivalFragment.newInstance("3"))
        }
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // Set to the page count (5) so the pager keeps every page instead of destroying off-screen
        // ones.
        binding.viewPager.offscreenPageLimit = tabTitles.size
    }

    /**
     * Selecting index 1 fires onPageSelected, which loads that page, unless it is already current.
     */
    fun selectSecondTab() {
        binding.tabLayout.setCurrentTab(1)
    }

    private fun setupListeners() {
        binding.imageView.setOnClickListener(ThrottledClickListener(binding.imageView, 1000, this))
        binding.editText.setOnEditorActionListener(this)

        // 点击清除按钮时清空搜索条件并刷新
        binding.editText.setOnClearListener {
            clearSearch()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                (fragments[position] as TotalArrivalFragment).loadData()
            }
        })
    }

    /**
     * 清除搜索内容并刷新列表
     */
    private fun clearSearch() {
        // Acts only when a search is active, so clearing an already empty box neither reloads nor
        // hides the keyboard.
        if (TextHelper.isNotEmpty(searchText)) {
            searchText = ""
            applySearch("")
            // 隐藏键盘
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * The keyword is set on every page, but only the visible page is reloaded here.
     */
    private fun applySearch(invitationCode: String) {
        fragments.forEach { fragment ->
            (fragment as TotalArrivalFragment).setKeyword(invitationCode)
        }
        (fragments[currentPosition] as TotalArrivalFragment).reload()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 仅当按下回车且动作为按下时触发搜索
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val invitationCode = v?.text.toString().trim()
            // Empty or whitespace-only input shows a toast and returns false, leaving searchText
            // and the pages unchanged.
            if (TextUtils.isEmpty(invitationCode)) {
                showToast("搜索内容不能没空")
                return false
            }
            // Recorded so that clearSearch knows there is a search to undo.
            searchText = invitationCode
            applySearch(invitationCode)
            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Example: tabIndex 2 while on tab 0 calls setCurrentTab(2), and onPageSelected then loads
        // page 2.
        val position = intent?.extras?.getInt("tabIndex") ?: 0
        if (position != currentPosition) {
            binding.tabLayout.setCurrentTab(position)
        } else {
            // 已在目标 tab，直接刷新当前 fragment
            (fragments[position] as TotalArrivalFragment).loadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only an OK result for request 2001: it returns to the first tab, which loads
        // through onPageSelected, or loads page 0 directly when that tab is already current.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            if (currentPosition != 0) {
                binding.tabLayout.setCurrentTab(0)
            } else {
                (fragments[0] as TotalArrivalFragment).loadData()
            }
        }
    }
}
