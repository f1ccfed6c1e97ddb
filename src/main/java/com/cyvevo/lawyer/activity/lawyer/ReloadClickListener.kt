package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

/**
 * Handles the reload view by reopening the image picker, debounced like the other listeners.
 */
internal class ReloadClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val activity: CaseEditDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        // The target view must be a TextView, or this cast throws.
        val reload = targetView as TextView
        activity.pickImageFromGallery()
    }
}
