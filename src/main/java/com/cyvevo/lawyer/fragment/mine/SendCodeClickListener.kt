package com.cyvevo.lawyer.fragment.mine

import android.view.View
import util.ViewUtils

/** Ignores clicks that follow the previous one within [delay] ms, except on checkable views. */
class SendCodeClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LawyerLoginFragment
) : View.OnClickListener {

    /**
     * A second tap within delay ms of the last recorded one is dropped. Checkable views always
     * pass. The time is stored per view through ViewUtils.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(targetView) > delay || targetView is android.widget.Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            fragment.sendVerifyCode()
        }
    }
}
