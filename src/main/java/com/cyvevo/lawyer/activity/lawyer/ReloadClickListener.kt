package com.cyvevo.lawyer.activity.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import util.ViewUtils

/**
 * Reload button: on the case edit screen it reopens the image picker, on the client's case detail
 * it reruns the initial load. Clicks closer than debounceMillis to the last accepted click on the
 * same view are ignored, except on checkable views.
 */
class ReloadClickListener(
    private val targetView: View,
    private val debounceMillis: Long,
    private val reload: () -> Unit
) : View.OnClickListener {
    constructor(targetView: View, debounceMillis: Long, activity: CaseEditDetailsActivity) :
            this(targetView, debounceMillis, { activity.pickImageFromGallery() })

    constructor(targetView: View, debounceMillis: Long, activity: UserCaseDetailsActivity) :
            this(targetView, debounceMillis, { activity.initPresenter() })

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Ignore repeated clicks inside the debounce interval
        if (currentClickTime - ViewUtils.getLastClickTime(targetView) <= debounceMillis && targetView !is Checkable) return
        // The stored time is per view, so throttling one view never blocks another.
        ViewUtils.setLastClickTime(targetView, currentClickTime)
        // The target view must be a TextView, or this cast throws.
        targetView as TextView
        reload()
    }
}
