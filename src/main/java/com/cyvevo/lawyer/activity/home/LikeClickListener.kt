/*
 * Handles taps on the video page's like icon. It drops taps that come inside minClickDelayTime of
 * the last one. For a logged-in user it sends a toggle through the presenter's submitCollect,
 * built from detailsId, typeCode and the current like state. Otherwise it opens the login screen.
 */
package com.cyvevo.lawyer.activity.home

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.cyvevo.lawyer.activity.mine.LoginActivity
import util.ViewUtils
import app.session.UserSession

class LikeClickListener(private val view: View?, private val minClickDelayTime: Long, private val activity: VideoDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // The view must be non-null, because its stored last-click time is what the delay is
        // measured against.
        val lastClickTime = ViewUtils.getLastClickTime(view!!)
        if (currentClickTime - lastClickTime > minClickDelayTime || view is Checkable) {
            ViewUtils.setLastClickTime(view, currentClickTime)
            (view as AppCompatImageView?)?.let {
                if (UserSession.isLoggedIn()) {
                    // Sends 1 when mLike is already true and 0 otherwise. In the activity's
                    // onCountUpdated, action 0 is the liked state.
                    if (activity.mLike) {// 已点赞
                        activity.presenter?.submitCollect(
                            activity.presenter!!.buildFavoriteParams(
                                activity.detailsId,
                                activity.typeCode,
                                1
                            ), 1
                        )
                    } else {// 未点赞
                        activity.presenter?.submitCollect(
                            activity.presenter!!.buildFavoriteParams(
                                activity.detailsId,
                                activity.typeCode,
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
