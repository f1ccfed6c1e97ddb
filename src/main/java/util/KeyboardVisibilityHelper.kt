package util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/** Tells an activity when the soft keyboard opens or closes (the visible window shrinks by a quarter). */
object KeyboardVisibilityHelper {

    @JvmStatic
    fun observe(activity: Activity, listener: (Boolean) -> Unit) {
        val root = activity.window.decorView
        var wasOpen = false
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val height = root.rootView.height
            val isOpen = height > 0 && height - visible.bottom > height / 4
            if (isOpen != wasOpen) {
                wasOpen = isOpen
                listener(isOpen)
            }
        })
    }
}
