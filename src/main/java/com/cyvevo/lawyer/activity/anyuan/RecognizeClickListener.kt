/*
 * Debounced click handler for smart recognition. It reads the free text from appCompatEditText1
 * and extracts fields with a new CaseInfoExtractor. It then logs each pair, clears the form and
 * refills it from the result map.
 */
package com.cyvevo.lawyer.activity.anyuan

import android.util.Log
import android.view.View
import android.widget.Checkable
import com.jalvonor.common_lib.widget.SmallBoldTextView
import util.ViewUtils
import app.files.CaseInfoExtractor
import util.TextHelper

/**
 * 智能识别按钮点击监听器
 */
class RecognizeClickListener(
    private val targetView: View,
    private val minIntervalMillis: Long,
    private val activity: AddEditArrivalActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = ViewUtils.getLastClickTime(targetView)

        // 超过最小间隔或为可勾选控件时才响应点击
        if (currentTime - lastClickTime > minIntervalMillis || targetView is Checkable) {
            ViewUtils.setLastClickTime(targetView, currentTime)
            val view = targetView as SmallBoldTextView

            val text = activity.binding.appCompatEditText1.text.toString()
            // Text that TextHelper.isEmpty rejects skips everything, so the form is not cleared.
            if (!TextHelper.isEmpty(text)) {
                val extractor = CaseInfoExtractor()
                val result = extractor.extractFields(text)
                result.forEach{entry->
                    Log.d("Recognizer", "${entry.key}: ${entry.value}")
                }
                // The form is cleared first and then filled, so the map's values are written onto
                // a reset form.
                activity.clearFields()
                activity.fillFromMap(result)
            }

        }
    }
}
