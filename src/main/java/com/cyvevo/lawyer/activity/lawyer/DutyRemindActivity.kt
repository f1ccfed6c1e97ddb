/*
 * Shows duty reminders in two tabs, today and tomorrow, each backed by a DutyRemindTodayFragment
 * created with 0 or 1. init sets the title from the launch extra, falling back to a default, and
 * then builds the pager.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityDutyRemindBinding
import com.cyvevo.lawyer.fragment.lawyer.DutyRemindTodayFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ClickThrottle

/**
 * 描述: 值班提醒Activity
 *
 */
class DutyRemindActivity : BaseActivity() {
    companion object {

        fun start(
            context: Context,
            title: String,
        ) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyRemindActivity::class.java)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }
        }

    }

    private lateinit var binding: ActivityDutyRemindBinding

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabTitles = listOf("今日值班", "明日值班")

    override fun createViewBinding(): ViewBinding {
        binding = ActivityDutyRemindBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        // The default title is used when the "title" extra is absent.
        val title = intent.extras?.getString("title") ?: "提醒值班"
        setTitleText(title)
        setupViewPager()
        setupPlaceholder()
    }

    private fun setupPlaceholder() {}

    private fun setupViewPager() {
        // 今日 Tab - 0 表示今日
        fragments.add(DutyRemindTodayFragment.newInstance(0))
        // 明日 Tab - 1 表示明日
        fragments.add(DutyRemindTodayFragment.newInstance(1))

        // The adapter pairs tabTitles with fragments by index, so the order of the add calls must
        // match the order of the titles.
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // The limit equals the tab count of 2, so both tab pages stay loaded when the user
        // switches between them.
        binding.viewPager.offscreenPageLimit = tabTitles.size
    }

}
