/*
 * Opens the client's two-page message screen, with case progress first and hearing reminders
 * second, and selects the page index carried in the intent. start adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, which Android requires in order to start an activity from such a
 * context. Each title travels in a pair with its fragment, so the tab labels always match the
 * pages.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.fragment.mine.UserCaseMessagesFragment
import com.cyvevo.lawyer.fragment.mine.UserTrialMessagesFragment
import com.cyvevo.lawyer.views.tab.SlidingTabLayout
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * Message lists of the client (role 1) after their case is verified: case progress and hearing reminders.
 */
class UserMessageActivity : BaseActivity() {
    companion object {
        fun start(context: Context, tab: Int) {
            val intent = Intent(context, UserMessageActivity::class.java)
            intent.putExtra("tab", tab)
            if (context !is android.app.Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var root: View

    override fun createViewBinding(): ViewBinding {
        // This reuses the same activity_message layout as the staff message screen, so both
        // screens rely on the viewPager and tabLayout ids existing in it.
        root = layoutInflater.inflate(R.layout.activity_message, null)
        return ViewBinding { root }
    }

    override fun init() {
        bindBackClick()
        setTitleText("我的消息")
        val pages = listOf<Pair<String, Fragment>>("案件进展" to UserCaseMessagesFragment.newInstance(), "开庭提醒" to UserTrialMessagesFragment.newInstance())
        val viewPager = root.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, pages.map { it.first }, pages.map { it.second })
        // A limit of 2 with two pages keeps both message lists alive, so switching tabs does not
        // recreate either one.
        viewPager.offscreenPageLimit = pages.size
        val tabLayout = root.findViewById<SlidingTabLayout>(R.id.tabLayout)
        tabLayout.setViewPager(viewPager)
        // Out-of-range extras are clamped: 3 selects page 1, a negative value selects page 0, and
        // an absent extra selects page 0.
        tabLayout.setCurrentTab(intent.getIntExtra("tab", 0).coerceIn(0, pages.size - 1))
    }
}
