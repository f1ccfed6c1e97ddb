/*
 * Opens the region popup when panelTwo is clicked, after giving the tab the up arrow and blue
 * text. A click is ignored if it comes within intervalMillis of the last handled one, unless the
 * view is Checkable.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.R
import util.ViewUtils

class RegionTabClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: HomeCctvFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        if (currentTime - ViewUtils.getLastClickTime(
                targetView
            ) > intervalMillis || targetView is Checkable
        ) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            fragment.binding.iconSecond.setImageResource(R.mipmap.ic_arrow_top)
            fragment.binding.textSecond.setTextColor(
                ViewUtils.getColor(
                    fragment.hostActivity,
                    R.color.c_2e90ff
                )
            )
            // Does not wait for filter options: the provinces come from the asset file, and the
            // hot-area grid is simply empty until the options arrive.
            fragment.showRegionPopup()
        }
    }
}
