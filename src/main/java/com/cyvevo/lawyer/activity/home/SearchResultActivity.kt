/*
 * Shows search results for a keyword in two tabs, articles and videos, each a fragment created
 * with the keyword from the launching intent. init reads that keyword and the comma-joined search
 * history from preferences, then builds the pager. Pressing Enter in the search field re-runs the
 * search in both fragments, updates and saves the history, and hides the keyboard.
 */
package com.cyvevo.lawyer.activity.home

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivitySearchResultBinding
import com.cyvevo.lawyer.fragment.search.SearchEssayFragment
import com.cyvevo.lawyer.fragment.search.SearchVideoFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.KeyboardUtils
import util.PreferenceUtils
import util.TextHelper
import util.ViewUtils

class SearchResultActivity : com.jalvonor.common_lib.base.activity.BaseActivity(),
    TextView.OnEditorActionListener {
    private lateinit var binding: ActivitySearchResultBinding
    private var searchEssayFragment: SearchEssayFragment? = null
    private var searchVideoFragment: SearchVideoFragment? = null

    private var keyword: String = ""
    private var searchRecords: MutableList<String> = mutableListOf()

    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Titles are matched to fragments by position, so this order must follow the add order in
     * setupViewPager.
     */
    private val tabTitles: MutableList<String> = mutableListOf("文章", "视频")
    override fun createViewBinding(): ViewBinding {
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        val bundle: Bundle? = getIntent().getExtras()
        // Missing extras leave the keyword empty; it must be set before setupViewPager, which
        // passes it to both newInstance calls.
        keyword = bundle?.getString("search_content") ?: ""
        binding.searchEdit.setText(keyword)
        @Suppress("UNCHECKED_CAST")
        searchRecords =
            TextHelper.splitToList(PreferenceUtils.getString2("search_record", ""), ",") as MutableList<String>

        setupViewPager()
        bindListeners()
    }

    private fun bindListeners() {
        // 设置点击事件监听器
        val iconView = binding.iconView
        iconView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1000 ms
            if (currentTimeMillis - ViewUtils.getLastClickTime(iconView) > 1000L || iconView is Checkable) {
                ViewUtils.setLastClickTime(iconView, currentTimeMillis)
                finish()
            }
        }
        //搜索
        binding.searchEdit.setOnEditorActionListener(this)
    }

    private fun setupViewPager() {
        searchEssayFragment = SearchEssayFragment.newInstance(keyword)
        searchVideoFragment = SearchVideoFragment.newInstance(keyword)
        fragments.add(searchEssayFragment!!)
        fragments.add(searchVideoFragment!!)
        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only calls carrying an Enter key-down event start a search; calls with a null event
        // return false.
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val content = view?.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    // Whitespace-only input trims to empty and is rejected here, so neither the
                    // fragments nor the history change.
                    showToast("搜索内容不能没空")
                    return false
                }

                searchEssayFragment?.searchContent(content)
                searchVideoFragment?.search(content)
                // History keeps at most 10 entries, newest first: with 10 stored, a new term drops
                // the last one and goes in at index 0, leaving 10; a repeated term stays where it
                // is.
                if (!searchRecords.contains(content)) {
                    if (searchRecords.size > 9) {
                        searchRecords.removeAt(searchRecords.size - 1)
                    }
                    searchRecords.add(0, content)
                }
                // Saved as one comma-joined string, the format init splits on load.
                PreferenceUtils.putValue("search_record", TextHelper.join(searchRecords, ","))
                KeyboardUtils.hideKeyboard(this)
                setResult(RESULT_OK)
                return true
            }
        }
        return false
    }

    companion object
}
