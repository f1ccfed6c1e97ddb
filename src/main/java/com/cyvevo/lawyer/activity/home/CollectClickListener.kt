/*
 * Handles taps on the video page's collect icon: taps that come too soon after the last one are
 * dropped, and a logged-in user's tap sends a toggle through the presenter's submitLike. A
 * logged-out tap opens the login screen instead. The click time is read from and stored on the
 * view passed to the constructor, not on the clicked view v.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.activity.mine.LoginActivity
import util.ViewUtils
import app.session.UserSession

class CollectClickListener(private val view: View?, private val minClickDelayTime: Long, private val activity: VideoDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(view!!)
        // With a 1000 ms delay and a last click at 5000, a tap at 5800 is ignored because 800 is
        // not above 1000, while a tap at 6100 passes and records 6100. Checkable views skip the
        // delay.
        if (currentClickTime - lastClickTime > minClickDelayTime || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            (view as AppCompatImageView?)?.let {
                if (UserSession.isLoggedIn()) {
                    // The flag is 1 when the item is already collected and 0 otherwise, and the
                    // same value goes into both the params and the second argument.
                    if (activity.isCollect) {// 已收藏
                        activity.presenter?.submitLike(
                            activity.presenter!!.buildActionParams(
                                activity.detailsId,
                                activity.type,
                                1
                            ), 1
                        )
                    } else {// 未收藏
                        activity.presenter?.submitLike(
                            activity.presenter!!.buildActionParams(
                                activity.detailsId,
                                activity.type,
                                0
                            ), 0
                        )
                    }
                } else {
                    activity.openActivity(LoginActivity::class.java)
                }
            }
        }
    }
}
