/*
 * Screen that shows one customer name handed in by the caller, under a fixed title, using the base
 * activity's status bar, back button and title helpers.
 */
package com.cyvevo.lawyer.activity.lawyer

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityCustomerNameBinding
import com.jalvonor.common_lib.base.activity.BaseActivity
import util.ClickThrottle

class CustomerNameActivity : BaseActivity() {

    companion object {
        /**
         * When ClickThrottle rejects the call, nothing is started, so rapid repeated calls are
         * simply dropped.
         */
        fun start(context: Context, name: String) {
            if (ClickThrottle.shouldAllowClick()) {
                val intent = Intent(context, CustomerNameActivity::class.java)
                // This key must match the one read in init().
                intent.putExtra("customerName", name)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: ActivityCustomerNameBinding

    override fun createViewBinding(): ViewBinding {
        return ActivityCustomerNameBinding.inflate(layoutInflater).apply {
            // Kept so init() can reach the title text view.
            binding = this
        }
    }

    override fun init() {
        applyStatusBarStyle()
        bindBackClick()
        hideLines()
        setTitleText("客户姓名查看")
        val customerName = intent.getStringExtra("customerName")
        // A missing extra gives null, which leaves the text view empty.
        binding.tvTitle.text = customerName
    }

}
