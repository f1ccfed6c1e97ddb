/*
 * Throttled click listener that starts the audio list screen from the fragment's host activity,
 * passing the report's audioList.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.cyvevo.lawyer.activity.lawyer.AudioListActivity
import util.lastClickTime

 class OperationLogClickListener(private val view: View, private val interval: Long, private val fragment: CaseReportedDetailsOperationLogFragment): View.OnClickListener {

    override fun onClick(it: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Taps within interval ms of the last accepted tap on this view are dropped unless the
        // view is Checkable. With 1000 ms, a tap 400 ms later does nothing.
        if (currentTimeMillis - view.lastClickTime > interval || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            (view as RelativeLayout)
            AudioListActivity.start(fragment.getHostActivity(), fragment.mData.audioList )
        }
    }
}
