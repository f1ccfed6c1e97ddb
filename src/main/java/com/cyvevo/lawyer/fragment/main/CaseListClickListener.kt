/*
 * Opens the case list when a user is logged in, or the login screen otherwise, and drops taps that
 * arrive within interval milliseconds of the last accepted tap on the same view.
 */
package com.cyvevo.lawyer.fragment.main

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import app.session.UserSession
import com.cyvevo.lawyer.activity.lawyer.UserCaseListActivity
import com.cyvevo.lawyer.activity.mine.LoginActivity
import util.ViewUtils

class CaseListClickListener(
    val view: View,
    val interval: Long,
    val fragment: UserCaseFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()
        val lastClickTime: Long = ViewUtils.getLastClickTime(this.view)
        // Timing uses the constructor's view, not the clicked one. With interval 1000, an accepted
        // tap at 5000 and a new tap at 5600 give 600, so the second tap is dropped.
        if (nowTime - lastClickTime > interval || this.view is Checkable) {
            ViewUtils.setLastClickTime(this.view, nowTime)
            val vv = this.view as RelativeLayout
            if (UserSession.isLoggedIn()) {
                // 案件列表
                fragment.openActivity(
                    UserCaseListActivity::class.java
                )
            } else {
                fragment.openActivity(
                    LoginActivity::class.java
                )
            }
        }
    }
}
