/*
 * Shows two NegotiateCasesFragment pages in a ViewPager under a tab strip and shares one search
 * keyword between them. Pressing Enter in the search field pushes the trimmed keyword to every
 * fragment and refreshes only the visible one. Clearing the field resets the keyword the same way.
 * Changing pages updates currentPage and asks the newly shown fragment to load its data.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.lawyer.view.LawCaseView
import com.cyvevo.lawyer.databinding.ActivityHandlingCasesBinding
import com.cyvevo.lawyer.fragment.lawyer.NegotiateCasesFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment
import util.KeyboardUtils
import util.TextHelper
import util.lastClickTime

class NegotiateCasesActivity : BaseActivity(), LawCaseView, TextView.OnEditorActionListener {

    private lateinit var binding: ActivityHandlingCasesBinding
    private val fragments: MutableList<BaseFragment> = ArrayList()
    private val tabTitles = listOf("未结案", "已结案")
    private var searchKeyword: String = ""
    /**
     * Index of the selected page, used by applySearchKeyword to pick the fragment to refresh; it
     * starts at 0, the pager's first page.
     */
    private var currentPage: Int = 0

    override fun createViewBinding(): ViewBinding {
        binding = ActivityHandlingCasesBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        binding.boldTextView.text = "谈成案件"
        setupViewPager()
        bindListeners()
    }

    private fun setupViewPager() {
        // List order sets page order, and currentPage indexes into this list, so the order of
        // these two adds matters.
        fragments.add(NegotiateCasesFragment.newInstance(1))
        fragments.add(NegotiateCasesFragment.newInstance(0))

        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    private fun bindListeners() {
        binding.imageView.setOnClickListener(
            ThrottledClickListener(binding.imageView, 1000, this)
        )
        binding.clearEditText.setOnEditorActionListener(this)
        binding.clearEditText.setOnClearListener { clearSearch() }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                currentPage = position
                (fragments[position] as NegotiateCasesFragment).loadData()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    private fun clearSearch() {
        // Acts only when a keyword was applied, so clearing an already empty search triggers no
        // refresh.
        if (TextHelper.isNotEmpty(searchKeyword)) {
            searchKeyword = ""
            applySearchKeyword("")
            KeyboardUtils.hideKeyboard(this)
        }
    }

    private fun applySearchKeyword(keyword: String) {
        // Every fragment gets the keyword, but only the visible one is refreshed here; the others
        // reload when selected through onPageSelected.
        fragments.forEach { (it as NegotiateCasesFragment).setSearchKeyword(keyword) }
        (fragments[currentPage] as NegotiateCasesFragment).refreshList()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only Enter key-down events are handled; a null event, as from an IME action, falls
        // through to false.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val keyword = v?.text.toString().trim()
            // If the text is blank after trimming, a toast is shown and the previous keyword stays
            // in effect.
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能没空")
                return false
            }
            searchKeyword = keyword
            applySearchKeyword(keyword)
            KeyboardUtils.hideKeyboard(this)
            return true
        }
        return false
    }

    // Ignores repeated clicks within delayMillis, except on checkable views.
    private class ThrottledClickListener(
        private val target: View,
        private val delayMillis: Long,
        private val activity: NegotiateCasesActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // With delayMillis 1000 and the last click at 5000, a click at 5600 is ignored and one
            // at 6100 finishes the activity.
            if (now - target.lastClickTime > delayMillis || target is Checkable) {
                target.lastClickTime = now
                activity.finish()
            }
        }
    }

    companion object
}
