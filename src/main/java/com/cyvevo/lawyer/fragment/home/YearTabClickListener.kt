/*
 * Opens the year filter popup (showScreen type 2, yearList) when panelFive is clicked, after
 * giving the tab the up arrow and blue text. A click is dropped if it comes within intervalMillis
 * of the last handled one, unless the view is Checkable.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.R
import util.ViewUtils

class YearTabClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: HomeCctvFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        // With 1000 ms, a click handled at 5000 makes one at 5800 give 800, so it is dropped; one
        // at 6001 gives 1001 and passes.
        if (currentTime - ViewUtils.getLastClickTime(
                targetView
            ) > intervalMillis || targetView is Checkable
        ) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            fragment.binding.iconFourth.setImageResource(R.mipmap.ic_arrow_top)
            fragment.binding.textFourth.setTextColor(
                ViewUtils.getColor(
                    fragment.hostActivity,
                    R.color.c_2e90ff
                )
            )
            // Until the options arrive, the click only requests them; a later click opens the
            // popup.
            if (fragment.hasFilterOptions) {
                fragment.showScreen(2, fragment.yearList)
            } else {
                fragment.filterPresenter?.loadFilterOptions()
            }
        }
    }
}
