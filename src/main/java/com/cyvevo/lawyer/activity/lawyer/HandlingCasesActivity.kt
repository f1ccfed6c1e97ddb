/*
 * Shows a lawyer's cases in two tabs, each a HandlingCasesFragment, and filters both by a search
 * keyword. Pressing Enter in the search field passes the keyword to every fragment but reloads
 * only the visible one, whose index the page-change listener keeps in pageIndex. Clearing the
 * field resets the keyword to empty the same way. Each onStart asks the presenter for a new-case
 * tip, and showCaseTip answers by opening a dialog. A sticky refresh event reloads the first tab.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import app.lawyer.view.LawCaseView

import com.cyvevo.lawyer.bean.LawCaseTipBean
import com.cyvevo.lawyer.databinding.ActivityHandlingCasesBinding
import com.cyvevo.lawyer.event.RefreshHandlingCasesEvent
import com.cyvevo.lawyer.fragment.lawyer.HandlingCasesFragment
import com.cyvevo.lawyer.presenters.LawyerCasePresenter
import com.cyvevo.lawyer.views.dialog.NewCasesDialog
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseMvpActivity
import com.jalvonor.common_lib.base.fragment.BaseFragment

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import util.ClickThrottle
import util.KeyboardUtils
import util.TextHelper

class HandlingCasesActivity : BaseMvpActivity<LawyerCasePresenter>(), LawCaseView, TextView.OnEditorActionListener {

    lateinit var binding: ActivityHandlingCasesBinding
    /**
     * Order matters: index 0 holds newInstance(1) and index 1 holds newInstance(0), matching
     * tabTitles and the positions the ViewPager reports.
     */
    private val fragments: MutableList<BaseFragment> = mutableListOf()
    private val tabTitles = listOf("未结案", "已结案")
    private var searchKeyword = ""
    /**
     * Index into fragments of the visible page. It starts at 0, the ViewPager's first page, and
     * only onPageSelected changes it.
     */
    private var pageIndex = 0

    override fun init() {
        applyStatusBarStyle()

        setupViewPager()
        bindListeners()
    }  // End of init

    override fun initPresenter() {}

    private fun bindListeners() {
        binding.imageView.setOnClickListener(DebounceClickListener(binding.imageView, 1000L, this))
        binding.clearEditText.setOnEditorActionListener(this)
        binding.clearEditText.setOnClearListener { clearSearchKeyword() }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                pageIndex = position
                // The cast assumes every entry is a HandlingCasesFragment; adding any other
                // fragment type would throw ClassCastException here and in searchFragments.
                val fragment = fragments[position] as HandlingCasesFragment
                fragment.loadData()
            }
        })
    }  // End of bindListeners

    private fun setupViewPager() {
        fragments.add(HandlingCasesFragment.newInstance(1))
        fragments.add(HandlingCasesFragment.newInstance(0))

        val adapter = ViewPagerAdapter(supportFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }  // End of setupViewPager

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Some editor actions arrive without a KeyEvent. Returning false leaves them unhandled, so
        // only an Enter key-down starts a search.
        if (event == null) return false

        if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            val search = view?.text.toString().trim()
            if (TextUtils.isEmpty(search)) {
                showToast("搜索内容不能没空")
                // Returning false leaves the key unconsumed, and the keyword and the fragments
                // stay as they were.
                return false
            }

            searchKeyword = search
            searchFragments(searchKeyword)
            KeyboardUtils.hideKeyboard(this)
            return true
        }

        return false
    }  // End of onEditorAction

    private fun searchFragments(search: String?) {
        for (fragment in fragments) {
            val handlingCasesFragment = fragment as HandlingCasesFragment
            handlingCasesFragment.setSearchKeyword(search ?: "")
        }

        // The other page gets the keyword but is not reloaded here. onPageSelected calls its
        // loadData when the user switches to it.
        val fragment = fragments[pageIndex] as HandlingCasesFragment
        fragment.reloadCases()
    }  // End of searchFragments

    private fun clearSearchKeyword() {
        // A keyword that is already empty makes this do nothing, which avoids reloading for a
        // repeated clear.
        if (TextHelper.isNotEmpty(searchKeyword)) {
            searchKeyword = ""
            searchFragments("")
            KeyboardUtils.hideKeyboard(this)
        }
    }  // End of clearSearchKeyword

    override fun isEventBusEnabled() = true

    /**
     * Being sticky, an event posted before this activity registers is still delivered once it
     * does. MAIN keeps fragment access on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(objEvent: RefreshHandlingCasesEvent?) {
        if (objEvent == null) return

        // Only fragments[0], the one built with newInstance(1), is reloaded. The size check guards
        // against an event delivered before setupViewPager fills the list.
        if (fragments.size > 0) {
            val fragment = fragments[0] as HandlingCasesFragment
            fragment.loadData()
        }
    }  // End of onRefreshEvent

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible again, so the tip is fetched again
        // each time and the dialog can reappear.
        loadCases()
    }  // End of onStart

    /**
     * 加载案子数据
     */
    fun loadCases() {
        presenter.loadLawCaseTip()
    }  // End of loadCases

    override fun showCaseTip(data: LawCaseTipBean?) {
        // A null tip, or a newCaseNum of 0 or less, shows nothing.
        if (data == null || data.newCaseNum <= 0) 
            return
        
        NewCasesDialog.show(this, supportFragmentManager, data, false)
    }  // End of showCaseTip

    override fun createViewBinding(): ViewBinding {
        // The lateinit binding is assigned only here, so reading it before this runs throws.
        binding = ActivityHandlingCasesBinding.inflate(layoutInflater)
        return binding
    }  // End of createViewBinding

    override fun createPresenter(): LawyerCasePresenter {
        return LawyerCasePresenter(context, this)
    } // End of createPresenter

    companion object {
        fun start(context: Context) {
            // When shouldAllowClick returns false, the call is ignored and no activity starts.
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, HandlingCasesActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
