package com.cyvevo.lawyer.activity.lawyer

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityAuditResultsBinding
import com.cyvevo.lawyer.fragment.lawyer.AuditResultsFragment
import com.cyvevo.lawyer.views.tab.adapter.ViewPagerAdapter
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * Host of AuditResultsFragment, which the manifest names; nothing in the app starts it. Its pages
 * are the applications waiting for review (reviewStatus 1) and those already reviewed (0).
 */
class AuditResultsActivity : BaseActivity() {

    lateinit var binding: ActivityAuditResultsBinding
    private val fragments = mutableListOf<Fragment>()

    override fun createViewBinding(): ViewBinding {
        binding = ActivityAuditResultsBinding.inflate(layoutInflater)
        return binding
    }

    override fun init() {
        fragments.add(AuditResultsFragment.newInstance(1))
        fragments.add(AuditResultsFragment.newInstance(0))
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, listOf("待审核", "已审核"), fragments)
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    /** The fragment calls this after a review took a row off the waiting list; the reviewed list is read again. */
    fun onAuditChanged() {
        (fragments[1] as AuditResultsFragment).reloadData()
    }
}
