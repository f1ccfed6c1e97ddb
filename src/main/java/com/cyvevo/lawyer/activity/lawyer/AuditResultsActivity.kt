package com.cyvevo.lawyer.activity.lawyer

import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityAuditResultsBinding
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * Host of AuditResultsFragment, which the manifest names; nothing in the app starts it. It holds
 * only what the fragment calls.
 */
class AuditResultsActivity : BaseActivity() {

    override fun createViewBinding(): ViewBinding {
        return ActivityAuditResultsBinding.inflate(layoutInflater)
    }

    override fun init() {
    }

    /** The fragment calls this after a review took a row off the waiting list. */
    fun onAuditChanged() {
    }
}
