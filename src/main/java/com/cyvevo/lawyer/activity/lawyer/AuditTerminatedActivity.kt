/*
 * Builds a two-page tab screen with one AuditTerminatedFragment per review status. The fragments
 * are kept in a list so that the search box and updateCountAfterRemove can reach them by index.
 * init fills that list, so it has to run before any search or update call. A keyboard search or a
 * clear of the input is passed to both pages at once.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityAuditTerminatedBinding
import com.cyvevo.lawyer.fragment.lawyer.AuditTerminatedFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.KeyboardUtils

/**
 * 审核终止: the applications to terminate a case, waiting for review (reviewStatus 1) and already
 * reviewed (0), searchable by keyword.
 */
class AuditTerminatedActivity : BaseActivity() {

    companion object {
        /**
         * A null context opens nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AuditTerminatedActivity::class.java))
        }
    }

    lateinit var binding: ActivityAuditTerminatedBinding
    /**
     * The order matters: index 0 is the waiting page (status 1) and index 1 is the reviewed page
     * (status 0). The tab titles are matched by position, and updateCountAfterRemove relies on
     * index 1.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAuditTerminatedBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        applyStatusBarStyle()
        binding.boldTextOne.text = "审核终止"
        binding.imageOne.setOnClickListener { finish() }
        fragments.add(AuditTerminatedFragment.newInstance(1))
        fragments.add(AuditTerminatedFragment.newInstance(0))
        binding.pager.adapter = ViewPagerAdapter(supportFragmentManager, listOf("待审核", "已审核"), fragments)
        binding.tabLayout.setViewPager(binding.pager)
        // Only the IME search action is handled. Returning false for any other action leaves it to
        // the editor's default handling.
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // The keyword is trimmed, so " abc " searches "abc".
            search(view.text.toString().trim())
            KeyboardUtils.hideKeyboard(this)
            true
        }
        // Clearing the input resets both pages with an empty keyword.
        binding.searchInput.setOnClearListener { search("") }
    }

    private fun search(keyword: String) {
        // The cast holds because init adds nothing but AuditTerminatedFragment instances.
        fragments.forEach { (it as AuditTerminatedFragment).setSearchKeyword(keyword) }
    }

    /** A reviewed application left the waiting list; the reviewed list is read again. */
    fun updateCountAfterRemove() {
        (fragments[1] as AuditTerminatedFragment).loadData()
    }
}
