/*
 * Lets the user pick the schedule type from a bottom dialog and rearranges the edit form to match.
 * A throttled tap on the row, while ivScheduleTypeDesc is visible and scheduleTypes is loaded,
 * opens the list preselected with textView26's text. The callback records the key on the fragment,
 * shows its label, fills empty times, and sets which rows and captions appear.
 */
package com.cyvevo.lawyer.fragment.lawyer

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.cyvevo.lawyer.views.dialog.LoopViewBottomDialog
import util.PreferenceUtils
import util.TextHelper
import util.ViewUtils

class ScheduleTypeClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val fragment: EditScheduleFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(target)
        if (currentClickTime - lastClickTime > intervalMillis || target is Checkable) {
            ViewUtils.setLastClickTime(target, currentClickTime)

            (target as RelativeLayout).run {
                if (fragment.binding.ivScheduleTypeDesc.isVisible) {
                    fragment.scheduleTypes?.let { strs ->
                        LoopViewBottomDialog.show(
                            fragment.hostActivity,
                            fragment.parentFragmentManager,
                            "请选择日程类型",
                            fragment.binding.textView26.text.toString(),
                            strs,
                            true
                        ) { key, value, selectedStrs ->
                            fragment.scheduleType = key
                            // The key is stored on the fragment before the views change, and the
                            // checks below read either fragment.scheduleType or key, which hold
                            // the same value here.
                            fragment.binding.apply {
                                textView26.text = value
                                if (fragment.scheduleType == "1") {
                                    // The related-cases hint is shown only once
                                    if (!PreferenceUtils.getBoolean2(
                                            "is_show_related_cases",
                                            false
                                        )
                                    ) {
                                        // The dialog is requested before the flag is written, so
                                        // the flag is set only once the first reminder has been
                                        // asked for.
                                        fragment.showRemindDialogFor()
                                        PreferenceUtils.putValue("is_show_related_cases", true)
                                    }
                                }
                                // Defaults fill only empty fields, so times the user already chose
                                // survive a type change: an empty tvBeginTime becomes 09:00, while
                                // 08:00 stays.
                                if (TextHelper.isEmpty(tvBeginTime.text.toString()))
                                    tvBeginTime.text = "09:00"
                                if (TextHelper.isEmpty(tvEndTime.text.toString()))
                                    tvEndTime.text = "18:30"
                                // Both time rows become visible for every key.
                                relativeLayout6.visibility = View.VISIBLE
                                relativeLayout7.visibility = View.VISIBLE
                                // Key "0" leaves relativeLayout5, textView23 and editText3 as they
                                // were and hides only linearLayout6.
                                if (key == "0") {
                                    linearLayout6.visibility = View.GONE
                                    textView11.text = "预计值班开始时间"
                                    textView13.text = "预计值班结束时间"
                                } else {
                                    // For key "1" relativeLayout5 is shown and textView23 gets the
                                    // related-court label; any other non-zero key hides it and
                                    // switches textView23 to the remark label.
                                    relativeLayout5.visibility =
                                        if (key == "1") View.VISIBLE else View.GONE
                                    textView23.text = if (key == "1") "关联法院：" else "备注："
                                    // Changing to a non-zero type clears the note text and resets
                                    // its counter to 0/50.
                                    editText3.setText("")
                                    textView14.text = "0/50"
                                    linearLayout6.visibility = View.VISIBLE
                                    if (fragment.scheduleType == "1") {
                                        textView11.text = "预计开庭开始时间"
                                        textView13.text = "预计开庭结束时间"
                                    } else {
                                        textView11.text = "预计开始时间"
                                        textView13.text = "预计结束时间"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
