/*
 * Shows duty statistics in two tabs. Each tab is a DutyStatisticsFragment that gets the same
 * dataType from the launch intent and its own tab index, 0 or 1. init reads dataType before
 * building the pager, because the fragments are created with that value. The top image closes the
 * screen through a click listener that drops repeated taps.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityDutyStatisticsBinding
import com.cyvevo.lawyer.fragment.lawyer.DutyStatisticsFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ClickThrottle
import util.ViewUtils

/**
 * 描述: 值班统计Activity
 *
 */
class DutyStatisticsActivity : BaseActivity() {
    companion object {

        /**
         * The caller's dataType is forwarded under the "dataType" key, which init reads back.
         */
        fun start(
            context: Context,
            dataType: Int,
        ) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, DutyStatisticsActivity::class.java)
                intent.putExtra("dataType", dataType)
                context.startActivity(intent)
            }
        }

    }

    private lateinit var binding: ActivityDutyStatisticsBinding

    /**
     * It stays 0 when the extra is absent. It has to be set before setupViewPager runs, or both
     * fragments receive 0.
     */
    private var dataType = 0

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabTitles = listOf("主谈律师", "办案律师")

    override fun createViewBinding(): ViewBinding {
        binding = ActivityDutyStatisticsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Any click that is accepted finishes the activity. A tap within intervalMs of the last
     * accepted tap on the same view is ignored. With 1000 ms, taps 400 ms apart close the screen
     * only once.
     */
    private class ThrottledClickListener(
        private val view: View,
        private val intervalMs: Long,
        private val activity: DutyStatisticsActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()

            // 间隔内的重复点击被忽略，Checkable 控件不受限制
            val shouldProcess = currentTime - ViewUtils.getLastClickTime(view) > intervalMs || view is Checkable

            if (shouldProcess) {
                ViewUtils.setLastClickTime(view, currentTime)
                activity.finish()
            }
        }

    }

    private fun setupClickListener() {
        binding.imageView.setOnClickListener(ThrottledClickListener(binding.imageView, 1000, this))
    }

    override fun init() {
        applyStatusBarStyle()
        // The read happens before setupViewPager because the fragments take dataType only when
        // they are created.
        dataType = intent.extras?.getInt("dataType") ?: 0
        setupViewPager()
        setupClickListener()
    }

    private fun setupViewPager() {
        // 两个Tab：主谈律师、办案律师
        fragments.add(DutyStatisticsFragment.newInstance(dataType, 0))
        // The second argument is the tab index: 0 goes with the first title and 1 with the second.
        fragments.add(DutyStatisticsFragment.newInstance(dataType, 1))

        // Titles and fragments are matched by position, so both lists must keep the same order and
        // length.
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

}
