/*
 * Fills a single-wheel picker dialog. convertView sets the title, loads items into the LoopView
 * with the initial item pre-selected, and tracks the wheel position in selectedIndex. Confirming
 * copies items[selectedIndex] into valueView in bold and dismisses the dialog, while cancel only
 * dismisses it. items and data are indexed by the same position, so data must hold at least as
 * many entries, in the same order.
 */
package com.cyvevo.lawyer.presenters

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvevo.lawyer.R
import com.cyvevo.lawyer.bean.KeyValueBean
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.weigan.loopview.LoopView

class OptionPickerConvertListener(
    private val picker: OptionPickerHelper,
    private val title: String,
    private val items: List<String>,
    private val initialItem: String,
    private val valueView: TextView,
    private val data: List<KeyValueBean>
) : ViewConvertListener() {

    /**
     * Set to the initial position when the view is built, then updated by the wheel's listener.
     */
    private var selectedIndex: Int = 0

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvTitle = holder.convertView.findViewById<TextView>(R.id.tvTitle)
        val loopView: LoopView = holder.convertView.findViewById(R.id.loopView)

        tvTitle.text = title

        loopView.apply {
            h()
            setTextSize(16f)
            setItemsVisibleCount(9)
            setLineSpacingMultiplier(1f)
            setOuterTextColor(ContextCompat.getColor(picker.getContext(), R.color.gray999))
            setCenterTextColor(ContextCompat.getColor(picker.getContext(), R.color.colorPrimary))
            setItems(items)
            // indexOf is evaluated three times with the same arguments, so the init position, the
            // current position and selectedIndex all agree.
            setInitPosition(picker.indexOf(items, initialItem))
            setCurrentPosition(picker.indexOf(items, initialItem))
            // Seeding selectedIndex here means that confirming without touching the wheel still
            // picks initialItem's position.
            selectedIndex = picker.indexOf(items, initialItem)
            setListener { index -> selectedIndex = index }
        }

        holder.setOnClickListener(R.id.tvCancel) { view ->
            dismissDialog(dialog, view)
        }
        // selectListener is passed as null, so a confirm here only updates the text and closes the
        // dialog.
        holder.setOnClickListener(R.id.tvConfirm, ConfirmClickListener(valueView, items, this, null, data, dialog))
    }

    private fun dismissDialog(dialog: BaseNiceDialog, v: View) {
        dialog.dismiss()
    }

    private class ConfirmClickListener(
        private val valueView: TextView,
        private val items: List<String>,
        private val dialogHolder: OptionPickerConvertListener,
        private val selectListener: OptionPickerHelper.OptionSelectListener?,
        private val data: List<KeyValueBean>,
        private val dialog: BaseNiceDialog
    ) : android.view.View.OnClickListener {

        /**
         * selectedIndex is read at click time, so the latest wheel position is used. It must lie
         * within items, or the lookup throws.
         */
        override fun onClick(v: View) {
            valueView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            valueView.setText(items[dialogHolder.selectedIndex])
            selectListener?.onSelected(data[dialogHolder.selectedIndex].key)
            dialog.dismiss()
        }
    }
}
