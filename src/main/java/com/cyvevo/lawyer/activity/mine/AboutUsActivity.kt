/*
 * Shows the about screen with the app's version name and two tappable rows that open the account
 * agreement and the privacy policy in MyWebActivity. init sets up the header and version text,
 * then bindClickListeners gives each row its own debounced listener. Each listener forwards to a
 * companion function that reads the page title from resources and the URL from UrlConfig, then
 * starts the web page. The lateinit binding is read in init, so createViewBinding must assign it
 * before init runs.
 */
package com.cyvevo.lawyer.activity.mine

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.activity.main.MyWebActivity
import com.cyvevo.lawyer.databinding.ActivityAboutUsBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import com.jalvonor.common_lib.common.UrlConfig
import util.AndroidUtils
import util.ViewUtils

class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    // Ignores clicks that come within [delay] ms of the previous one
    private class AccountLinkClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: AboutUsActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)
            val delta = nowTime - lastClickTime
            // A Checkable target always passes, so the time check only throttles plain views; with
            // a last click at 4500 and a tap at 5000, delta is 500, not over 1000, so the tap is
            // dropped.
            if (delta > delay || target is Checkable) {
                // The time is stored only for accepted taps, so the window counts from the last
                // tap that went through, not from dropped ones.
                ViewUtils.setLastClickTime(target, nowTime)
                val layout = target as RelativeLayout
                clickAccount(activity)
            }
        }
    }

    // Ignores clicks that come within [delay] ms of the previous one
    private class PrivacyLinkClickListener(
        private val target: View,
        private val delay: Long,
        private val activity: AboutUsActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(target)
            val delta = nowTime - lastClickTime
            if (delta > delay || target is Checkable) {
                ViewUtils.setLastClickTime(target, nowTime)
                val layout = target as RelativeLayout
                clickPrivacy(activity)
            }
        }
    }

    companion object {
        /**
         * Takes the activity as a parameter because the nested listener classes hold no outer
         * reference and need its context and resources.
         */
        fun clickAccount(it: AboutUsActivity) {
            val context = it.context
            val title = it.getString(R.string.account_agreement)
            MyWebActivity.start(context, title, UrlConfig.getAccountUrl())
        }

        fun clickPrivacy(it: AboutUsActivity) {
            val context = it.context
            val title = it.getString(R.string.privacy_policy)
            MyWebActivity.start(context, title, UrlConfig.getPrivacyUrl())
        }
    }

    private fun bindClickListeners() {
        // Both rows use a 1000 ms window; headerLayout opens the account agreement and rootLayout
        // the privacy policy.
        binding.headerLayout.setOnClickListener(AccountLinkClickListener(binding.headerLayout, 1000L, this))
        binding.rootLayout.setOnClickListener(PrivacyLinkClickListener(binding.rootLayout, 1000L, this))
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("关于我们")
        // The shown text is the label followed directly by the version name from AndroidUtils,
        // with no space between them.
        binding.versionText.text = "版本" + AndroidUtils.getVersionName(context)
        bindClickListeners()
    }

    override fun createViewBinding(): ViewBinding {
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        this.binding = binding
        return binding
    }
}
