/*
 * Opens the material-type popup (showScreen type 4, materialTypeList) when panelSix is clicked,
 * after giving the tab the up arrow and blue text. Clicks within intervalMillis of the last
 * handled one are ignored unless the view is Checkable.
 */
package com.cyvevo.lawyer.fragment.home

import android.view.View
import android.widget.Checkable
import com.cyvevo.lawyer.R
import util.ViewUtils

class MaterialTabClickListener(
    private val targetView: View,
    private val intervalMillis: Long,
    private val fragment: HomeCctvFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        // With 1000 ms, a click at 5800 after one handled at 5000 gives 800 and is ignored; one at
        // 6001 passes.
        if (currentTime - ViewUtils.getLastClickTime(targetView) > intervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            fragment.binding.iconFifth.setImageResource(R.mipmap.ic_arrow_top)
            fragment.binding.textFifth.setTextColor(
                ViewUtils.getColor(
                    fragment.hostActivity,
                    R.color.c_2e90ff
                )
            )
            // Before the options arrive, the click only requests them and the popup opens on a
            // later click.
            if (fragment.hasFilterOptions) {
                fragment.showScreen(4, fragment.materialTypeList)
            } else {
                fragment.filterPresenter?.loadFilterOptions()
            }
        }
    }
}
