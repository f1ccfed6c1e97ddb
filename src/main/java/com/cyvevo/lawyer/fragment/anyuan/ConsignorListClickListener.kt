/*
 * Debounced click handler that opens the client management screen with the case report's
 * consignors. It launches through the fragment's consignorLauncher, so the screen's result is
 * delivered to that launcher.
 */
package com.cyvevo.lawyer.fragment.anyuan

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.cyvevo.lawyer.activity.anyuan.ClientManagementActivity

import util.ViewUtils

import java.util.ArrayList

class ConsignorListClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: ReportedBasicInfoFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        if ((current - ViewUtils.getLastClickTime(target) > intervalMillis) || (target is Checkable)) {
            ViewUtils.setLastClickTime(target, current)
            (target as RelativeLayout).run clickAction@{
                val intent = Intent(fragment.requireActivity(), ClientManagementActivity::class.java)
                // The cast requires consignors to be an ArrayList of Parcelable items or null. A
                // list of another type fails the cast, and null is stored as a null extra.
                intent.putParcelableArrayListExtra("consignorList", fragment.caseReport.consignors as ArrayList<Parcelable>?)
                fragment.consignorLauncher.launch(intent)
            }
        }
    }
}
