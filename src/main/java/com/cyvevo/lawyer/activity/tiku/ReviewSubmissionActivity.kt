/*
 * Lets a reviewer see, for one exam, who has and has not submitted, on two ViewPager pages, with a
 * search box that filters both pages by user name. start packs examId and title into extras. init
 * reads them back, builds the two fragments for that examId, and wires the listeners. A search
 * sends the trimmed keyword to both fragments, and clearing the box sends an empty string.
 * Selecting a page calls loadData on that page's fragment. The list order is fixed, submitted at
 * index 0 and not submitted at index 1, and every cast relies on it.
 */
package com.cyvevo.lawyer.activity.tiku

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.cyvevo.lawyer.databinding.ActivityReviewSubmissionBinding
import com.cyvevo.lawyer.fragment.tiku.ExamNotSubmittedFragment
import com.cyvevo.lawyer.fragment.tiku.ExamSubmittedFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ViewUtils
import util.ClickThrottle
import util.KeyboardUtils
import util.TextHelper

class ReviewSubmissionActivity : BaseActivity(), TextView.OnEditorActionListener {

    companion object Launcher {
        fun start(context: Context, examId: Int, title: String) {

            // When shouldAllowClick returns false, nothing is launched.
            if (ClickThrottle.shouldAllowClick()){
                val intent = Intent(context, ReviewSubmissionActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("examId", examId)
                bundle.putString("title", title)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Assigned in createViewBinding. Being lateinit, it throws if read before that.
     */
    lateinit var binding: ActivityReviewSubmissionBinding

    /**
     * 考试id
     */
    var examId = 0

    /**
     * fragment列表
     */
    private val fragments = ArrayList<Fragment>()

    override fun init() {
        applyStatusBarStyle()
        // With no extras the id falls back to 0, and that 0 is passed to both fragments.
        examId = intent.extras?.getInt("examId") ?: 0
        // A missing title leaves the header blank.
        binding.titleText.text = intent.extras?.getString("title")
        setupViewPager()
        bindListeners()
    }

    override fun createViewBinding(): ViewBinding {
        binding = ActivityReviewSubmissionBinding.inflate(layoutInflater)
        return  binding
    }

    /**
     * tab标题
     */
    private val tabTitles = ArrayList<String>().apply {
        add("已交卷")
        add("未交卷")
    }.toList()

    /**
     * 搜索关键字
     */
    private var searchKeyword = ""

    private fun bindListeners() {
        // 返回按钮
        binding.imageView.setOnClickListener(ReviewSubmissionClickListener(binding.imageView, 1000L, this))
        // 搜索编辑框
        binding.searchEdit.setOnEditorActionListener(this)
        // 搜索清空
        binding.searchEdit.setOnClearListener {
            onClearSearch()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The casts depend on setupViewPager's add order, and a page is reloaded each time it
            // becomes selected.
            override fun onPageSelected(tab: Int) {
                if (tab == 0) {
                    (fragments[tab] as ExamSubmittedFragment).loadData()
                } else {
                    (fragments[tab] as ExamNotSubmittedFragment).loadData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        )
    }

    /**
     * Only acts when a keyword is active, so clearing a box that was never searched sends no empty
     * filter.
     */
    private fun onClearSearch() {
        if (TextHelper.isNotEmpty(searchKeyword)) {
            searchKeyword = ""
            applySearch("")
            KeyboardUtils.hideKeyboard(this)
        }
    }

    private fun setupViewPager() {
        // Indexes 0 and 1 here must match tabTitles and the casts in applySearch and
        // onPageSelected.
        fragments.add(ExamSubmittedFragment.newInstance(examId))
        fragments.add(ExamNotSubmittedFragment.newInstance(examId))
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /**
     * Only a non-null ENTER key-down event runs a search, so an IME action arriving with a null
     * event returns false. For example, "  li " is trimmed to "li", stored, and sent to both
     * pages.
     */
    override fun onEditorAction(text: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val content = text?.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    // A blank entry leaves searchKeyword and both fragments unchanged.
                    showToast("搜索内容不能没空")
                    return false
                }
                searchKeyword = content
                applySearch(content)

                KeyboardUtils.hideKeyboard(this)

                return true
            }
        }

        return false
    }

    /**
     * 应用搜索
     * @param userName
     */
    private fun applySearch(userName: String) {
        // The size checks skip a fragment that is not in the list yet.
        if (fragments.size > 0) {
            (fragments[0] as ExamSubmittedFragment).setUserName(userName)
        }

        if (fragments.size > 1) {
            (fragments[1] as ExamNotSubmittedFragment).setUserName(userName)
        }
    }

    /**
     * 避免连续快速点击造成的操作执行
     */
    class ReviewSubmissionClickListener(private val target: View, private val delay: Long, private val activity: ReviewSubmissionActivity) : View.OnClickListener {

        /**
         * Same 1000 ms throttle as the close button elsewhere. Checkable targets bypass it, and an
         * accepted tap finishes the activity.
         */
        override fun onClick(view: View?) {
            // 使用系统时间，可以精确到毫秒
            val currentTime = System.currentTimeMillis()
            // 时间相隔大于设置时间或view为Checkable
            if (currentTime - ViewUtils.getLastClickTime(target) > delay || target is Checkable) {
                // 记录本次点击时间
                ViewUtils.setLastClickTime(target, currentTime)

                activity.finish()
            }
        }
    }
}
