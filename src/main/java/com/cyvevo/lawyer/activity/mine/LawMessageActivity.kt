/*
 * Hosts three message pages in a ViewPager with sliding tabs. Titles and fragments are kept
 * together in one list of pairs, so their order cannot drift apart. The tab extra chooses the
 * starting page.
 */
package com.cyvevo.lawyer.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.fragment.mine.LawChatMessagesFragment
import com.cyvevo.lawyer.fragment.mine.LawEventMessagesFragment
import com.cyvevo.lawyer.fragment.mine.DivisionMessagesFragment
import com.cyvevo.lawyer.views.tab.SlidingTabLayout
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * Message lists of the lawyer (role 2): case chats, hearing reminders and division notices; a push opens the tab it names.
 */
class LawMessageActivity : BaseActivity() {
    companion object {
        fun start(context: Context, tab: Int) {
            val intent = Intent(context, LawMessageActivity::class.java)
            intent.putExtra("tab", tab)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var root: View

    override fun createViewBinding(): ViewBinding {
        root = layoutInflater.inflate(R.layout.activity_message, null)
        return ViewBinding { root }
    }

    override fun init() {
        bindBackClick()
        setTitleText("消息")
        // Index 0 is the chat page, 1 the notices and 2 the reminders; the tab extra refers to
        // these indexes.
        val pages = listOf<Pair<String, Fragment>>("案件沟通" to LawChatMessagesFragment.newInstance(1), "分所通知" to DivisionMessagesFragment.newInstance(), "开庭提醒" to LawEventMessagesFragment.newInstance())
        val viewPager = root.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, pages.map { it.first }, pages.map { it.second })
        // A limit equal to the page count keeps all three pages alive while swiping.
        viewPager.offscreenPageLimit = pages.size
        val tabLayout = root.findViewById<SlidingTabLayout>(R.id.tabLayout)
        tabLayout.setViewPager(viewPager)
        // An out-of-range tab is clamped: 5 becomes 2 and -1 becomes 0.
        tabLayout.setCurrentTab(intent.getIntExtra("tab", 0).coerceIn(0, pages.size - 1))
    }
}
