/*
 * Shows a confirm dialog that cannot be cancelled, with the message from the launching intent.
 * Confirming opens LoginActivity and finishes this screen. The companion instance field points at
 * the running screen from init until that same screen's onDestroy.
 */
package com.cyvevo.lawyer.activity.mine

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.cyvevo.lawyer.databinding.ActivityLogoutDialogBinding
import com.cyvevo.lawyer.views.dialog.ConfirmDialog
import com.jalvonor.common_lib.base.activity.BaseActivity

/**
 * Shown when the server ends the session (token expired): the server's message, then login again.
 * The session is already cleared by the caller.
 */
class LogoutDialogActivity : BaseActivity() {
    companion object {
        var instance: LogoutDialogActivity? = null
    }

    override fun createViewBinding(): ViewBinding {
        // The root is a bare LinearLayout created in code, not inflated from a layout, because the
        // dialog carries all the visible content.
        val binding = ActivityLogoutDialogBinding()
        binding.rootLayout = LinearLayout(this)
        return binding
    }

    override fun init() {
        instance = this
        // A null or empty extra falls back to the fixed re-login text.
        val msg = intent.getStringExtra("intent_event_tag_msg")
        ConfirmDialog.show(
            context = this,
            manager = supportFragmentManager,
            title = "提示",
            message = if (msg.isNullOrEmpty()) "登录已失效，请重新登录" else msg,
            confirmText = "重新登录",
            showCancel = false,
            cancelable = false,
            onConfirm = {
                openActivity(LoginActivity::class.java)
                finish()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older screen from clearing the field once a newer one has
        // registered itself in its own init.
        if (instance === this) {
            instance = null
        }
    }
}
