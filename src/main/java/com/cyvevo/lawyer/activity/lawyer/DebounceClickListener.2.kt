package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import util.ViewUtils

/**
 * Closes the screen on click, ignoring repeats within mDebounceTime milliseconds.
 */
class DebounceClickListener(private val mView: View, 
                                          private val mDebounceTime: Long, 
                                          private val activity: HandlingCasesActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the time check; the last click time is stored per view.
        if (currentTime- ViewUtils.getLastClickTime(mView) > mDebounceTime || mView is Checkable) {
            ViewUtils.setLastClickTime(mView, currentTime)
            val binding = mView as AppCompatImageView
            activity.finish()
        }
    }
}
