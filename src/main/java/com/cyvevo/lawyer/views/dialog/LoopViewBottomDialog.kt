/*
 * Shows a bottom picker wheel listing the value of each KeyValueBean and reports the chosen
 * entry's key, value and dicts. show extracts the values with getValues, and the
 * ViewConvertListener tracks selectedIndex, seeded by indexOfValue from selectedValue and updated
 * by the wheel's listener. Confirm reads the bean at selectedIndex from the original list, which
 * works because items keeps the list's order.
 */
package com.cyvevo.lawyer.views.dialog

import callback.TripleArgFunction
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView

object LoopViewBottomDialog {

    /**
     * Returns the first position whose item equals value, or 0 when none does, so a missing
     * selectedValue preselects the first row; e.g. "B" in [A, B, B] gives 1.
     */
    private fun indexOfValue(list: List<String?>, value: String?): Int {
        list.forEachIndexed { i, item ->
            if (value == item) return i
        }
        return 0
    }

    /**
     * Keeps one entry per bean, nulls included, so wheel positions match indexes into list.
     */
    private fun getValues(list: List<KeyValueBean>): List<String?> {
        val strings = arrayListOf<String?>()
        list.forEach {
            strings.add(it.value)
        }
        return strings
    }

    fun show(
        context: Context? = null,
        fragmentManager: FragmentManager,
        title: String? = null,
        selectedValue: String? = null,
        list: List<KeyValueBean>? = null,
        cancelable: Boolean = true,
        onConfirm: TripleArgFunction? = null,
    ): BaseNiceDialog {
        // list is force-unwrapped, so callers must pass one even though it defaults to null.
        val items = getValues(list!!)
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_loop_view)
            .setConvertListener(object : ViewConvertListener() {
                // Starts at the preselected row so confirming without scrolling returns that
                // entry.
                private var selectedIndex = indexOfValue(items, selectedValue)

                private fun onItemSelected(index: Int) {
                    selectedIndex = index
                }

                private fun onCancelClick(dialog: BaseNiceDialog, view: View) {
                    dialog.dismiss()
                }

                private fun onConfirmClick(
                    onConfirm: TripleArgFunction?, list: List<KeyValueBean>?, dialog: BaseNiceDialog, view: View
                ) {
                    if (onConfirm != null) {
                        // getOrNull covers an index outside the list, e.g. an empty list with
                        // index 0, giving empty key and value and null dicts.
                        val key = list?.getOrNull(selectedIndex)?.key ?: ""
                        val value = list?.getOrNull(selectedIndex)?.value ?: ""
                        val dicts = list?.getOrNull(selectedIndex)?.dicts
                        onConfirm(key, value, dicts)
                    }
                    // Dismisses on confirm even when onConfirm is null.
                    dialog.dismiss()
                }

                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val titleView = holder.convertView.findViewById<TextView>(R.id.tv_title)
                    val loopView: LoopView = holder.convertView.findViewById(R.id.loopView)
                    titleView.text = title
                    loopView.setNotLoop()
                    loopView.setTextSize(16f)
                    loopView.setItemsVisibleCount(9)
                    loopView.setLineSpacingMultiplier(1.0f)
                    // context is force-unwrapped here, so show needs a non-null context despite
                    // its null default.
                    loopView.setOuterTextColor(ContextCompat.getColor(context!!, R.color.c_666666))
                    loopView.setCenterTextColor(ContextCompat.getColor(context!!, R.color.c_007AFF))
                    loopView.setItems(items)
                    // Initial and current wheel positions use the same index that seeded
                    // selectedIndex.
                    loopView.setInitPosition(indexOfValue(items, selectedValue))
                    loopView.setCurrentPosition(indexOfValue(items, selectedValue))
                    loopView.setListener { index -> onItemSelected(index) }
                    holder.setOnClickListener(R.id.btnCancel, View.OnClickListener { v ->
                        onCancelClick(dialog, v)
                    })
                    holder.setOnClickListener(R.id.btnConfirm, View.OnClickListener { v ->
                        onConfirmClick(onConfirm, list, dialog, v)
                    })
                }
            })
            .setGravity(Gravity.BOTTOM)
            .setOutCancel(cancelable)
            .setAnimStyle(R.style.AnimateBottomDialog)
        dialog.show(fragmentManager)
        return dialog
    }

}
